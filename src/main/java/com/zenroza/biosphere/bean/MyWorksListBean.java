/*
 * Holds one page of a user's works, and also serves as the course being edited in the creation
 * flow. One DataBean carries course fields such as sections and price beside fields such as
 * remark, images_arr and reply counts, so a row may have only some of them filled. The data list
 * can be replaced through its setter. Each row offers getters only, and its select mark stays on
 * the client.
 */
package com.zenroza.biosphere.bean;

import java.util.List;

/**
 * A page of my works as the older screens list them (courses, questions, talks), and the course
 * that the older course-creation screens edit (passed between them as the JSON of a DataBean).
 */
public class MyWorksListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One work of any kind. type tells the course kinds apart, and the fields that carry values
     * may differ from one row to the next.
     */
    public static class DataBean {

        private int id;
        /**
         * 1 live, 2 recorded, 3 class course.
         */
        private int type;
        private int status;
        private String title;
        private int cate_id;
        private String cate_name;
        /**
         * The cover's image id, and its address.
         */
        private String thumb_image;
        private String thumb_image_url;
        private int sign_up;
        private int sign_down;
        private String sign_time;
        private String price;
        /**
         * The introduction's image ids, comma-joined, and their addresses.
         */
        private String content;
        /**
         * content is one comma-joined String, so "4,9" splits into the two ids 4 and 9, while this
         * list already holds addresses. The class keeps the two apart and never derives one from
         * the other.
         */
        private List<String> content_img_arr;
        private String short_detail;
        /**
         * Sections here use string dates and "HH:mm" times, unlike the long times in
         * CourseDetailsBean's sections, so a course read here can't be copied field for field into
         * that form.
         */
        private List<SectionBean> section;
        private int total_section;
        private int total_time;
        /**
         * apply_size and residue_num are both ints. The class doesn't derive one from the other,
         * or from sign_up and sign_down.
         */
        private int apply_size;
        private int residue_num;
        private String remark;
        private String images_arr;
        private int reply_num;
        private int comment_num;
        private int collect_num;
        private int share_num;
        /**
         * Set on the client only, by the list that shows the works.
         */
        private transient boolean select;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getCate_id() {
            return cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getThumb_image() {
            return thumb_image;
        }

        public String getThumb_image_url() {
            return thumb_image_url;
        }

        public int getSign_up() {
            return sign_up;
        }

        public int getSign_down() {
            return sign_down;
        }

        public String getSign_time() {
            return sign_time;
        }

        public String getPrice() {
            return price;
        }

        public String getContent() {
            return content;
        }

        public List<String> getContent_img_arr() {
            return content_img_arr;
        }

        public String getShort_detail() {
            return short_detail;
        }

        public List<SectionBean> getSection() {
            return section;
        }

        public int getTotal_section() {
            return total_section;
        }

        public int getTotal_time() {
            return total_time;
        }

        public int getApply_size() {
            return apply_size;
        }

        public int getResidue_num() {
            return residue_num;
        }

        public String getRemark() {
            return remark;
        }

        public String getImages_arr() {
            return images_arr;
        }

        public int getReply_num() {
            return reply_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public int getCollect_num() {
            return collect_num;
        }

        public int getShare_num() {
            return share_num;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * A lesson of the course, with its date and times ("HH:mm"); is_free 0 marks the trial
         * lesson.
         */
        public static class SectionBean {

            private String title;
            /**
             * live_date is a String, and start_time and end_time are in "HH:mm" form. Comparing
             * two times as text works only while both keep two-digit hours, so "09:30" correctly
             * sorts before "10:00".
             */
            private String live_date;
            private String start_time;
            private String end_time;
            /**
             * 0, not 1, marks the trial lesson, so a test for the trial must compare with 0.
             */
            private int is_free;

            public String getTitle() {
                return title;
            }

            public String getLive_date() {
                return live_date;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getIs_free() {
                return is_free;
            }
        }
    }
}
