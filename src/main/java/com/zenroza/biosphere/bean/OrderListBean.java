package com.zenroza.biosphere.bean;

import java.util.List;

/**
 * One page of my orders as the older order lists read it: the rows and the paging that tells whether more follow.
 */
public class OrderListBean {

    private int current_page;
    private int last_page;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order; its course carries what the row shows.
     */
    public static class DataBean {

        private CourseBean course;

        public CourseBean getCourse() {
            return course;
        }
    }

    /**
     * The ordered course: its kind, teacher and follow state, sections, price, places left and status (0 still open for sign-up).
     */
    public static class CourseBean {

        private int id;
        private int type;
        private String title;
        private String cate_name;
        private int total_section;
        private int total_time;
        private String sign_time;
        private String head_img;
        private int is_me;
        private int is_follow;
        private int teacher_id;
        private String user_nickname;
        private int auth_status;
        private String label;
        private String auth_cate_name;
        private String vip_name;
        private int status;
        private String price;
        private int residue_num;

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

        public int getTotal_section() {
            return total_section;
        }

        public int getTotal_time() {
            return total_time;
        }

        public String getSign_time() {
            return sign_time;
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

        public int getTeacher_id() {
            return teacher_id;
        }

        public String getUser_nickname() {
            return user_nickname;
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

        public int getStatus() {
            return status;
        }

        public String getPrice() {
            return price;
        }

        public int getResidue_num() {
            return residue_num;
        }
    }
}
