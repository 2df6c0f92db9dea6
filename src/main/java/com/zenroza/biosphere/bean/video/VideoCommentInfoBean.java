/*
 * Describes one page of replies under a single video comment: info is the parent comment, list
 * holds the replies, and count, page and pageSize are the paging fields. It mirrors the topic
 * reply bean but adds video_id to both nested classes. Every class here implements Serializable,
 * so a parsed page can be written with Java serialization.
 */
package com.zenroza.biosphere.bean.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Explain：视频评论回复
 */
public class VideoCommentInfoBean implements Serializable {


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
     * Parent comment; its like and attention state come from one_ prefixed keys, while Reply reads
     * two_ prefixed keys, so the two classes don't share those fields.
     */
    public static class Info implements Serializable{

        @SerializedName("content")
        public String content;
        @SerializedName("create_time")
        public long createTime;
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
        @SerializedName("comment_num")
        public int commentNum;
        @SerializedName("type")
        public int type;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_type")
        public int userType;
        @SerializedName("video_id")
        public int videoId;
        /**
         * Null when the images key is absent, since the field has no initializer, unlike
         * Comment.images in the list bean.
         */
        @SerializedName("images")
        public List<String> images;
        @SerializedName("user_label")
        public String userLabel;

    }

    /**
     * One reply; the reply_pid, reply_user_id and reply_user_name fields stay 0 or null when the
     * response leaves those keys out.
     */
    public static class Reply implements Serializable{

        @SerializedName("content")
        public String content;
        @SerializedName("create_time")
        public long createTime;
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
        @SerializedName("video_id")
        public int videoId;
        @SerializedName("user_label")
        public String userLabel;

    }
}
