/*
 * Holds one page of messages from a paged JSON response, with count, page and pageSize alongside
 * the list. Each MessageBean entry is a plain public-field record that Gson fills.
 */
package com.zenroza.biosphere.bean.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TypeMessageBean {
    @SerializedName("count")
    public int count;

    /**
     * Stays null when the JSON has no list key, so iterating it without a null check would throw.
     */
    @SerializedName("list")
    public List<MessageBean> list;
    @SerializedName("page")
    public int page;
    @SerializedName("pageSize")
    public int pageSize;

    public static class MessageBean {

        @SerializedName("id")
        public int id;

        /**
         * A long, unlike the int timestamps in UpdateInfoBean and HelpBean, so values beyond the
         * int range still parse.
         */
        @SerializedName("create_time")
        public long createTime;

        @SerializedName("to_user_id")
        public int toUserId;

        @SerializedName("status")
        public int status;

        @SerializedName("type")
        public int type;

        @SerializedName("source")
        public int source;

        @SerializedName("source_id")
        public int sourceId;

        @SerializedName("title")
        public String title;

        @SerializedName("content")
        public String content;

        @SerializedName("comment_id")
        public int commentId;

        @SerializedName("course_type")
        public int courseType;

    }
}
