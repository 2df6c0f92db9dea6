/*
 * Holds one parsed response that Gson fills from JSON, matching each field to the key in its
 * @SerializedName. The top level carries paging numbers, one Reply reached through info.reply, and
 * a page of Comment entries in list. Every type implements Serializable so the whole tree can go
 * through Java serialization, and any nested type added later must do the same. Keys absent from
 * the JSON leave numbers at 0 and strings, lists and objects null.
 */
package com.zenroza.biosphere.bean.question;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnswerDetailBean implements Serializable {
    @SerializedName("count")
    public int count;
    @SerializedName("page")
    public int page;
    @SerializedName("pageSize")
    public int pageSize;
    /**
     * Wraps a single Reply, so reading it takes info.reply; either step can be null when its key
     * is missing.
     */
    @SerializedName("info")
    public Info info;
    /**
     * Null when the key is absent, empty when the JSON array is empty, so check both before
     * indexing.
     */
    @SerializedName("list")
    public List<Comment> list;

    public static class Info implements Serializable{
        @SerializedName("reply")
        public Reply reply;
    }

    /**
     * Keeps the reply_* keys apart from the author's user_id and user_name, so one entry carries
     * two users' ids.
     */
    public static class Comment implements Serializable{
        @SerializedName("attention_status")
        public int attentionStatus;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("alike_answer")
        public int alikeAnswer;
        @SerializedName("like_num")
        public int likeNum;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("content")
        public String content;
        @SerializedName("id")
        public int id;
        @SerializedName("reply_user_name")
        public String replyUserName;
        @SerializedName("user_label")
        public String userLabel;
        @SerializedName("reply_user_id")
        public int replyUserId;
        @SerializedName("user_id")
        public int userId;
        /**
         * Declared long, so numbers beyond int's range of about 2.1 billion still parse; Gson
         * rejects such numbers for an int field.
         */
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("user_type")
        public int userType;
        @SerializedName("reply_pid")
        public int replyPid;
    }

    /**
     * Shape used only under info; its text sits under reply rather than content, and it adds
     * reply_images, answer_id and comment_num.
     */
    public static class Reply implements Serializable{
        @SerializedName("attention_status")
        public int attentionStatus;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("reply_images")
        public List<String> replyImages;
        @SerializedName("answer_id")
        public int answerId;
        @SerializedName("alike_answer")
        public int alikeAnswer;
        @SerializedName("like_num")
        public int likeNum;
        @SerializedName("comment_num")
        public int commentNum;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("reply")
        public String reply;
        @SerializedName("id")
        public int id;
        @SerializedName("user_label")
        public String userLabel;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("user_type")
        public int userType;
    }
}
