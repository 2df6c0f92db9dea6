/*
 * Gson model of a comment thread on a document: info holds the top comment, while page, pageSize,
 * count and list page through its replies. The nested classes are plain field holders with no
 * logic. Gson skips any JSON key that no field names.
 */
package com.zenroza.biosphere.bean.docs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocsCommentInfoBean {

    /**
     * Resolves to the nested Info class below, not the top-level Info in this package, because a
     * member class shadows a same-package class with the same name. The two classes differ, for
     * example createTime is a long here and images holds strings here.
     */
    @SerializedName("info")
    public Info info;
    @SerializedName("page")
    public int page;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("count")
    public int count;
    @SerializedName("list")
    public List<DocsCommentReply> list;

    public static class Info {

        @SerializedName("comment_num")
        public int commentNum;
        @SerializedName("data_id")
        public int dataId;
        @SerializedName("content")
        public String content;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("one_alike_answer")
        public int oneAlikeAnswer;
        @SerializedName("user_type")
        public int userType;
        @SerializedName("user_label")
        public String userLabel;
        @SerializedName("images")
        public List<String> images;
        @SerializedName("like_num")
        public int likeNum;
        @SerializedName("id")
        public int id;
        @SerializedName("one_attention_status")
        public int oneAttentionStatus;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("type")
        public int type;
        @SerializedName("create_time")
        public long createTime;
    }

    /**
     * Keys in the sample that have no field, such as two_list and five_list, are dropped by Gson,
     * so reading them needs new fields.
     */
    public static class DocsCommentReply {
        /**
         * two_attention_status : 0
         * reply_pid : 0
         * reply_user_id : 0
         * five_list : {}
         * type : 2
         * two_alike_answer : 0
         * reply_user_name :
         * create_time : 1689839443
         * two_list : {}
         * like_num : 0
         * id : 1
         * data_id : 5
         * content : 很好
         * user_id : 345
         * user_label : ''
         * user_type : 1
         */

        @SerializedName("create_time")
        public long createTime;
        @SerializedName("data_id")
        public int dataId;
        @SerializedName("content")
        public String content;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("id")
        public int id;
        @SerializedName("two_attention_status")
        public int twoAttentionStatus;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_type")
        public int userType;
        @SerializedName("user_label")
        public String userLabel;
        @SerializedName("like_num")
        public int likeNum;
        @SerializedName("two_alike_answer")
        public int twoAlikeAnswer;
        @SerializedName("reply_user_name")
        public String replyUserName;
        @SerializedName("reply_user_id")
        public int replyUserId;
        /**
         * Read as sent; a missing key leaves 0, the same value the sample shows for reply_pid and
         * reply_user_id.
         */
        @SerializedName("reply_pid")
        public int replyPid;
        @SerializedName("type")
        public int type;
    }
}
