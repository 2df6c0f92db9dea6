/*
 * Holds one whole course as parsed from a detail reply. Flat fields cover the header, price and
 * sign-up state, next to a list of teachers and a list of sections that make up the timetable. The
 * class and both nested types are Serializable, so the whole object graph can be passed between
 * screens, and this keeps working only while every element type in the lists stays Serializable. A
 * teacher's is_follow is the only value that can change after parsing.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A course as the older course screens show it (live, recorded or group class): its sign-up state, its teachers and its sections. Flags are 0 or 1; price and the seats left come as text.
 */
public class CourseDetailsBean implements Serializable {

    private int id;
    /**
     * 1 live, 2 recorded, 3 group class.
     */
    private int type;
    private String title;
    private String cate_name;
    private String type_name;
    private String short_detail;
    /**
     * Image addresses for the introduction, in the order given; null when the reply leaves the key
     * out.
     */
    private List<String> content_img_url;
    private String thumb_image_url;
    private String share_url;
    private int user_id;
    private int is_me;
    private int is_me_sign;
    private int is_collection;
    /**
     * 0 not signed up, 1 signed up and not paid, 2 bought.
     */
    private int is_sign_order;
    private int is_audition;
    /**
     * price and residue_num are text here, although CourseListBean reads residue_num as an int.
     * Code that compares seats must parse this one first, so that a value such as "5" becomes 5
     * before any test.
     */
    private String price;
    private String residue_num;
    private int sign_up;
    private int sign_down;
    private int insufficient;
    private String sign_time;
    private String start_course_time;
    private String end_course_time;
    /**
     * These counts are kept as received. The class doesn't derive total_section from the size of
     * section, so the two can differ.
     */
    private int total_section;
    private int total_time;
    /**
     * Both lists stay null when the reply leaves them out. A group class may list several
     * teachers, so don't assume there is only one entry.
     */
    private List<TeacherArrBean> teacher_arr;
    private List<SectionBean> section;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getType_name() {
        return type_name;
    }

    public String getShort_detail() {
        return short_detail;
    }

    public List<String> getContent_img_url() {
        return content_img_url;
    }

    public String getThumb_image_url() {
        return thumb_image_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getIs_me() {
        return is_me;
    }

    public int getIs_me_sign() {
        return is_me_sign;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public int getIs_sign_order() {
        return is_sign_order;
    }

    public int getIs_audition() {
        return is_audition;
    }

    public String getPrice() {
        return price;
    }

    public String getResidue_num() {
        return residue_num;
    }

    public int getSign_up() {
        return sign_up;
    }

    public int getSign_down() {
        return sign_down;
    }

    public int getInsufficient() {
        return insufficient;
    }

    public String getSign_time() {
        return sign_time;
    }

    public String getStart_course_time() {
        return start_course_time;
    }

    public String getEnd_course_time() {
        return end_course_time;
    }

    public int getTotal_section() {
        return total_section;
    }

    public int getTotal_time() {
        return total_time;
    }

    public List<TeacherArrBean> getTeacher_arr() {
        return teacher_arr;
    }

    public List<SectionBean> getSection() {
        return section;
    }

    /**
     * A teacher of the course (a group class lists those who took it up).
     */
    public static class TeacherArrBean implements Serializable {

        /**
         * teacher_id, not id, identifies the teacher here, matching the teacher_id in
         * CourseListBean rows.
         */
        private int teacher_id;
        private String user_nickname;
        private String head_img;
        private int is_me;
        /**
         * This is the only mutable value in the nested teacher, so a follow tap can update the
         * list entry in place.
         */
        private int is_follow;
        private int auth_status;
        private String label;
        private String auth_cate_name;
        private String vip_name;

        public int getTeacher_id() {
            return teacher_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public int getIs_me() {
            return is_me;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getAuth_status() {
            return auth_status;
        }

        public String getLabel() {
            return label;
        }

        public String getAuth_cate_name() {
            return auth_cate_name;
        }

        public String getVip_name() {
            return vip_name;
        }
    }

    /**
     * One lesson of the timetable. status: 0 not started, 1 ended (replay), 2 live now, 3 recorded.
     */
    public static class SectionBean implements Serializable {

        private int id;
        private String title;
        private int status;
        /**
         * group_id is a String here but an int in AuditionBean, so converting between them needs a
         * parse.
         */
        private String group_id;
        private int live_id;
        private String video_url;
        /**
         * live_date, start_time and end_time are longs, unlike the "HH:mm" strings in
         * MyWorksListBean's sections, so the two section types can't be copied field for field.
         */
        private long live_date;
        private long start_time;
        private long end_time;
        /**
         * duration is an int kept apart from the start and end times. The class never computes it
         * from them, so the values need not agree.
         */
        private int duration;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        public String getGroup_id() {
            return group_id;
        }

        public int getLive_id() {
            return live_id;
        }

        public String getVideo_url() {
            return video_url;
        }

        public long getLive_date() {
            return live_date;
        }

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public int getDuration() {
            return duration;
        }
    }
}
