/*
 * Holds one page of comments or replies from a JSON reply. A total sits beside the paging, so the
 * full count can be shown without loading every page. Each DataBean is one row, and its follow and
 * like values have setters so that a tap can update the row without reloading.
 */
package com.zenroza.biosphere.bean;

import java.util.List;

/**
 * One page of the comments on an answer, or of the replies to a comment (older screens): the page
 * numbers, the total and the comments.
 */
public class CommentListBean {

    private int current_page;
    private int last_page;
    /**
     * This is the count over all pages, not the size of data: a page of 10 rows may arrive with a
     * total of 37.
     */
    private int total;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A comment or reply: its author (with follow state), text, time and likes.
     */
    public static class DataBean {
        private int aid;
        private int user_id;
        private String user_nickname;
        private String head_img;
        private String content;
        private String create_time;
        private int is_me;
        /**
         * Follow, like and like count each have a setter. A like toggle has to update is_like and
         * like_num together, or the row shows a count that disagrees with its state.
         */
        private int is_follow;
        private int is_like;
        private int like_num;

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

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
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

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }
    }
}
