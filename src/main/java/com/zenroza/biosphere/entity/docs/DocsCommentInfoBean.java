/*
 * Holds one comment together with a page of its replies, parsed by Gson. The "info" key holds the
 * parent comment and the "list" key holds the replies. count, page and pageSize describe the
 * paging of that list. The parent reads status keys prefixed "one_" and each reply reads keys
 * prefixed "two_", so the JSON must use those prefixes at each level. Neither class is
 * Serializable.
 */
package com.zenroza.biosphere.entity.docs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocsCommentInfoBean {

    @SerializedName("info")
    public Info info;
    /**
     * Boxed, so a missing key gives null rather than 0; check it before doing paging arithmetic.
     */
    @SerializedName("count")
    public Integer count;
    @SerializedName("page")
    public Integer page;
    @SerializedName("pageSize")
    public Integer pageSize;
    @SerializedName("list")
    public List<DocsCommentReply> list;


    /**
     * Covers the same keys as the top-level docs.Info class, but with public fields, a Long create
     * time and String images instead of Integer and Object.
     */
    public static class Info {

        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("user_type")
        public Integer userType;
        @SerializedName("user_label")
        public String userLabel;
        @SerializedName("content")
        public String content;
        @SerializedName("create_time")
        public Long createTime;
        @SerializedName("like_num")
        public Integer likeNum;
        /**
         * Read from "one_alike_answer", the parent-level key; replies use "two_alike_answer"
         * instead.
         */
        @SerializedName("one_alike_answer")
        public Integer oneAlikeAnswer;
        @SerializedName("one_attention_status")
        public Integer oneAttentionStatus;
        @SerializedName("comment_num")
        public Integer commentNum;
        @SerializedName("type")
        public Integer type;
        @SerializedName("data_id")
        public Integer dataId;
        @SerializedName("images")
        public List<String> images;
    }

    public static class DocsCommentReply {

        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("user_type")
        public Integer userType;
        @SerializedName("user_label")
        public String userLabel;
        @SerializedName("content")
        public String content;
        @SerializedName("create_time")
        public Long createTime;
        @SerializedName("like_num")
        public Integer likeNum;
        @SerializedName("two_alike_answer")
        public Integer twoAlikeAnswer;
        @SerializedName("two_attention_status")
        public Integer twoAttentionStatus;
        @SerializedName("type")
        public Integer type;
        @SerializedName("data_id")
        public Integer dataId;
        /**
         * Together with replyUserName, this names the user this reply answers. The id is null when
         * the key is absent.
         */
        @SerializedName("reply_user_id")
        public Integer replyUserId;
        @SerializedName("reply_user_name")
        public String replyUserName;
        /**
         * Read from "reply_pid"; the parent id this reply points to, as supplied by the server.
         */
        @SerializedName("reply_pid")
        public Integer replyPid;
    }
}
