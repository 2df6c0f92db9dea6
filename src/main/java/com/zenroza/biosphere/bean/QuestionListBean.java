/*
 * Holds one page of questions for several kinds of list, with the paging beside them. Each row
 * flattens the question and its author into one object, so a cell binds from a single DataBean.
 * Only is_follow can change after parsing, so a follow tap updates that row in place.
 */
package com.zenroza.biosphere.bean;

import java.util.List;

/**
 * One page of the older question lists (find, recommended, followed, by category): the page numbers
 * and the questions.
 */
public class QuestionListBean {

    /**
     * A caller can compare the two to decide whether to load more: current_page 4 with last_page 4
     * is the last page.
     */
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

    /**
     * A question as the list shows it: its author (with follow state and certification), category,
     * title, text, first image and counts.
     */
    public static class DataBean {
        /**
         * aid identifies the question here, where MyQuestionBean uses id.
         */
        private int aid;
        private int user_id;
        private String user_nickname;
        private String head_img;
        /**
         * auth_status, label and auth_cate_name describe the author's certification. They are kept
         * as received, and nothing here checks them against each other.
         */
        private int auth_status;
        private String label;
        private String auth_cate_name;
        private int is_me;
        /**
         * Each row keeps its own follow state, so rows by the same author are separate copies, and
         * changing one leaves the others as they were.
         */
        private int is_follow;
        private String cate_name;
        private String title;
        private String remark;
        /**
         * A single String, unlike the list that QuestionDetailBean reads under the same key.
         */
        private String images_arr;
        private int is_reply;
        private int reply_num;
        private int comment_num;
        private int collect_num;

        public int getAid() {
            return aid;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getHead_img() {
            return head_img;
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

        public int getIs_me() {
            return is_me;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public String getImages_arr() {
            return images_arr;
        }

        public int getIs_reply() {
            return is_reply;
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
    }
}
