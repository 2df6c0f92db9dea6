/*
 * Holds one response in three parts: answer, reply and a comment list, each reached only through
 * getters. The fields are private, and getters return them as stored. Only AnswerBean's follow
 * state, like state and like count have setters. Those are the only values outside code can change
 * in place after the object is filled.
 */
package com.zenroza.biosphere.bean;

import java.util.List;

/**
 * An answer as the older answer screen shows it: the question it answers, the answer itself and its
 * first comments.
 */
public class AnswerDetailBean {

    /**
     * Each of the three parts, including the comment list, is null until something fills it.
     */
    private AnswerBean answer;
    private ReplyBean reply;
    private List<CommentBean> comment;

    public AnswerBean getAnswer() {
        return answer;
    }

    public ReplyBean getReply() {
        return reply;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    /**
     * The question answered, with its author and counts.
     */
    public static class AnswerBean {
        private int aid;
        private int user_id;
        private String user_nickname;
        private String head_img;
        /**
         * These flags and the counts below are plain ints and stay 0 when not filled.
         */
        private int is_me;
        private int is_follow;
        private int is_like;
        private String cate_name;
        private String title;
        private String remark;
        private List<String> images_arr;
        private int like_num;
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

        public int getIs_me() {
            return is_me;
        }

        public int getIs_follow() {
            return is_follow;
        }

        /**
         * Together with setIs_like and setLike_num, this lets a follow or like change update the
         * held object without rebuilding it.
         */
        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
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

        /**
         * Returned as stored, so it may be null. Callers get the list itself, not a copy, so
         * changes made through it reach this bean.
         */
        public List<String> getImages_arr() {
            return images_arr;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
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

    /**
     * The answer: its author, text, images, comment count and whether the user collected it.
     */
    public static class ReplyBean {
        private String user_nickname;
        private String reply;
        private List<String> reply_images_arr;
        private int comment_num;
        private int is_collect;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getReply() {
            return reply;
        }

        /**
         * Returned as stored: it may be null and is not copied.
         */
        public List<String> getReply_images_arr() {
            return reply_images_arr;
        }

        public int getComment_num() {
            return comment_num;
        }

        public int getIs_collect() {
            return is_collect;
        }
    }

    /**
     * A comment on the answer: its author (with follow state), text, time and likes, the same row as
     * a page of comments gives.
     */
    public static class CommentBean extends CommentListBean.DataBean {
    }
}
