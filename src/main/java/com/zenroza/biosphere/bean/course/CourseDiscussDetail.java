/*
 * Gson model of a discussion detail: info is the root post and list is one page of its comments,
 * with count, page and pageSize for paging. AddCommentResult.castToComment produces Comment
 * objects in this shape, so a newly posted comment can sit beside fetched ones.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourseDiscussDetail {

    @SerializedName("info")
    public Info info;

    @SerializedName("list")
    public DetailList list;

    /**
     * The root post, including the section it belongs to and its own like and comment totals. Like
     * the other nested types it is Serializable.
     */
    public static class Info implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("identity")
        public int identity;
        @SerializedName("course_id")
        public int courseId;
        @SerializedName("section_id")
        public int sectionId;//章节ID
        @SerializedName("section_title")
        public String sectionTitle;
        @SerializedName("content")
        public String content;
        @SerializedName("images")
        public List<String> images;
        @SerializedName("like_num")
        public int likeNum;
        @SerializedName("comment_num")
        public int commentNum;
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("alike_status")
        public int alikeStatus;
    }


    /**
     * count, page and pageSize are stored as the server sends them. Nothing here checks that the
     * size of list agrees with pageSize.
     */
    public static class DetailList implements Serializable {
        @SerializedName("count")
        public int count;
        @SerializedName("page")
        public int page;
        /**
         * This key is camelCase, unlike the snake_case keys around it, and Gson matches it
         * exactly.
         */
        @SerializedName("pageSize")
        public int pageSize;
        @SerializedName("list")
        public List<Comment> list;
    }

    /**
     * One comment row. When the JSON has no reply_user_id or reply_user_name, replyUserId stays 0
     * and replyUserName stays null.
     */
    public static class Comment implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("identity")//1用户 2老师 3助教 4管理员
        public int identity;
        @SerializedName("comment_num")
        public int commentNum;
        @SerializedName("content")
        public String content;
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("like_num")
        public int likeNum;
        @SerializedName("alike_status")
        public int alikeStatus;//评论点赞状态
        @SerializedName("one_id")
        public int oneId;
        @SerializedName("two_id")
        public int twoId;
        /**
         * Set to 0 when the comment replies to no one, because castToComment copies it through
         * without a check.
         */
        @SerializedName("reply_user_id")
        public int replyUserId;
        @SerializedName("reply_user_name")
        public String replyUserName;
    }
}
