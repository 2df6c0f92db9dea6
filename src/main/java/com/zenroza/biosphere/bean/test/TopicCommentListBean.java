/*
 * Describes one page of top-level comments on a topic, together with the topic's comment total and
 * collect status. firstInfo holds a single Comment sent apart from the list, and each Comment can
 * carry one nested TwoList object. Gson fills the fields from the SerializedName keys.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicCommentListBean {


    @SerializedName("comment_count")
    public int commentCount;
    @SerializedName("collect_status")
    public int collectStatus;
    @SerializedName("first_info")
    public Comment firstInfo;
    @SerializedName("count")
    public int count;
    @SerializedName("page")
    public int page;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("list")
    public List<Comment> list;

    public static class Comment {

        @SerializedName("alike_answer")
        public int alikeAnswer;
        @SerializedName("attention_status")
        public int attentionStatus;
        @SerializedName("comment_num")
        public int commentNum;
        @SerializedName("content")
        public String content;
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("id")
        public int id;
        @SerializedName("like_num")
        public int likeNum;
        @SerializedName("type")
        public int type;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_type")
        public int userType;
        /**
         * The two_list key maps to one TwoList object, not a list, so Gson expects a JSON object
         * here, and the field is null when the key is absent.
         */
        @SerializedName("two_list")
        public TwoList replyInfo;
        @SerializedName("data_id")
        public int dataId;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("images")
        public List<String> images;
        @SerializedName("user_label")
        public String userLabel;

    }

    /**
     * Holds a subset of the Comment keys: content, id, type, and the user id and name.
     */
    public static class TwoList {

        @SerializedName("content")
        public String content;
        @SerializedName("id")
        public int id;
        @SerializedName("type")
        public int type;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_name")
        public String userName;
    }
}
