/*
 * Describes one page of replies under a single topic comment: info holds the parent comment, list
 * holds the replies, and count, page and pageSize carry the paging fields. Gson fills every field
 * from its SerializedName key. None of these classes implements Serializable, so instances can't
 * be written with Java serialization.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Explain：题目评论回复
 */
public class TopicCommentInfoBean {

    @SerializedName("count")
    public int count;
    @SerializedName("page")
    public int page;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("info")
    public Info info;
    @SerializedName("list")
    public List<Reply> list;

    /**
     * The parent comment; its like and attention state come from one_ prefixed keys, while Reply
     * reads two_ prefixed keys, so the two classes can't be parsed from each other's JSON without
     * losing those fields.
     */
    public static class Info {

        @SerializedName("content")
        public String content;
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("data_id")
        public int dataId;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("id")
        public int id;
        @SerializedName("like_num")
        public int likeNum;
        @SerializedName("one_alike_answer")
        public int oneAlikeAnswer;
        @SerializedName("one_attention_status")
        public int oneAttentionStatus;
        @SerializedName("type")
        public int type;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_type")
        public int userType;
        /**
         * Null when the response has no images key, since the field has no initializer.
         */
        @SerializedName("images")
        public List<String> images;
        @SerializedName("comment_num")
        public int commentNum;
        @SerializedName("user_label")
        public String userLabel;

    }

    /**
     * One reply in list; unlike Info it adds the reply_pid, reply_user_id and reply_user_name
     * keys, which stay 0 or null when the response omits them.
     */
    public static class Reply {

        @SerializedName("content")
        public String content;
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("data_id")
        public int dataId;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("id")
        public int id;
        @SerializedName("like_num")
        public int likeNum;
        @SerializedName("two_alike_answer")
        public int twoAlikeAnswer;
        @SerializedName("two_attention_status")
        public int twoAttentionStatus;
        @SerializedName("type")
        public int type;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_type")
        public int userType;
        @SerializedName("reply_pid")
        public int replyPid;
        @SerializedName("reply_user_id")
        public int replyUserId;
        @SerializedName("reply_user_name")
        public String replyUserName;
        @SerializedName("user_label")
        public String userLabel;

    }
}
