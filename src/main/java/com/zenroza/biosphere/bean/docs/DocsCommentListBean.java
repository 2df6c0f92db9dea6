/*
 * Gson model of a paged comment list for a document. firstInfo and every list entry share the
 * DocsComment shape, and each comment can carry one TwoList object. page, pageSize and count
 * describe the page, while commentCount is a separate total read as sent.
 */
package com.zenroza.biosphere.bean.docs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocsCommentListBean {
    @SerializedName("first_info")
    public DocsComment firstInfo;

    @SerializedName("page")
    public int page;

    @SerializedName("pageSize")
    public int pageSize;

    @SerializedName("count")
    public int count;

    @SerializedName("list")
    public List<DocsComment> list;

    @SerializedName("comment_count")
    public int commentCount;

    public static class DocsComment {
        @SerializedName("comment_num")
        public int commentNum;
        @SerializedName("user_label")
        public String userLabel;
        @SerializedName("alike_answer")
        public int alikeAnswer;
        @SerializedName("data_id")
        public int dataId;
        @SerializedName("content")
        public String content;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_type")
        public int userType;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("type")
        public int type;
        /**
         * Image strings in the order sent; null when images is missing.
         */
        @SerializedName("images")
        public List<String> images;
        /**
         * Declared as a single object, so Gson needs a JSON object or null under two_list; an
         * array there makes parsing fail with a syntax error.
         */
        @SerializedName("two_list")
        public TwoList twoList;
        @SerializedName("like_num")
        public int likeNum;
        @SerializedName("attention_status")
        public int attentionStatus;
        @SerializedName("id")
        public int id;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("create_time")
        public long createTime;
    }

    public static class TwoList {
        @SerializedName("content")
        public String content;
        @SerializedName("type")
        public int type;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("id")
        public int id;
    }
}
