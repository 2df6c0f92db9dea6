/*
 * Holds one page of comments, parsed by Gson. The "count", "page" and "pageSize" keys describe the
 * paging of "list", while "comment_count" is read separately. Each DocsComment may carry a TwoList
 * preview read from "two_list". None of the classes is Serializable.
 */
package com.zenroza.biosphere.entity.docs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocsCommentListBean {

    @SerializedName("count")
    public Integer count;
    @SerializedName("page")
    public Integer page;
    @SerializedName("pageSize")
    public Integer pageSize;
    /**
     * Kept apart from count; the two come from different keys and may differ.
     */
    @SerializedName("comment_count")
    public Integer commentCount;
    @SerializedName("list")
    public List<DocsComment> list;

    public static class DocsComment {

        @SerializedName("alike_answer")
        public Integer alikeAnswer;
        @SerializedName("attention_status")
        public Integer attentionStatus;
        @SerializedName("comment_num")
        public Integer commentNum;
        @SerializedName("content")
        public String content;
        @SerializedName("create_time")
        public Long createTime;
        @SerializedName("data_id")
        public Integer dataId;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("id")
        public Integer id;
        @SerializedName("like_num")
        public Integer likeNum;
        /**
         * Despite the key name, this maps to a single TwoList object, not a List, so the JSON
         * value must be an object or null; an array here makes Gson fail.
         */
        @SerializedName("two_list")
        public TwoList twoList;
        @SerializedName("type")
        public Integer type;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("user_label")
        public String userLabel;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_type")
        public Integer userType;
        @SerializedName("images")
        public  List<String> images;
    }

    /**
     * Holds only content, type, id and the user's id and name, which is less than a full reply
     * carries.
     */
    public static class TwoList {

        @SerializedName("content")
        public String content;
        @SerializedName("type")
        public Integer type;
        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("user_name")
        public String userName;

    }
}
