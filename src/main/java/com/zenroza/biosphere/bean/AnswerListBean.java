/*
 * Holds one page of a question's answers as parsed from the server: the page position (current and
 * last page) and a list of answer entries, each with its author, follow state, text, images and
 * counts. Fields keep the response's snake_case key names and getters expose them. The only setter
 * is on the nested answer's follow flag, so a screen can change that one value in place without
 * fetching the page again.
 */
package com.zenroza.biosphere.bean;

import java.util.List;

/**
 * One page of a question's answers on the older question screen: the page numbers and the answers.
 */
public class AnswerListBean {

    /**
     * Comparing current_page with last_page tells whether more pages remain; for example, current
     * 2 with last 2 means none remain.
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
     * An answer as the list shows it: its author (with follow state), text, first image and counts.
     */
    public static class DataBean {
        private int aid;
        private int user_id;
        private String user_nickname;
        private String head_img;
        private int is_me;
        private int is_follow;
        private String reply;
        /**
         * The images arrive in two forms from the same response: as one string here and as a list
         * in reply_images_arr.
         */
        private String reply_images;
        private List<String> reply_images_arr;
        private int collection_num;
        private int comment_num;
        private String create_time;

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

        public int getIs_me() {
            return is_me;
        }

        public int getIs_follow() {
            return is_follow;
        }

        /**
         * This is the only value in the class that can change after parsing.
         */
        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public String getReply() {
            return reply;
        }

        public String getReply_images() {
            return reply_images;
        }

        public List<String> getReply_images_arr() {
            return reply_images_arr;
        }

        public int getCollection_num() {
            return collection_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
