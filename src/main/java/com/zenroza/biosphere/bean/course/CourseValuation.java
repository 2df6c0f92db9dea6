/*
 * Gson-mapped page of course reviews: the overall grade, total count, page position, whether the
 * current user has commented, and the review entries.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * page, pageSize and count come straight from the server; nothing here computes how many pages
 * there are.
 */
public class CourseValuation implements Serializable {
    /**
     * The overall grade is a string, so it must be parsed before any numeric display or
     * comparison.
     */
    @SerializedName("grade")
    public String grade;
    @SerializedName("count")
    public int count;
    @SerializedName("page")
    public int page;
    @SerializedName("pageSize")
    public int pageSize;
    /**
     * isComment is an int flag rather than a boolean.
     */
    @SerializedName("is_comment")
    public int isComment;
    @SerializedName("list")
    public List<CourseComment> list;

    /**
     * One review with its author, grade, text, image list and like data.
     */
    public static class CourseComment implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("head_img")
        public String headImg;
        /**
         * Each review's grade is also a string, not a number.
         */
        @SerializedName("grade")
        public String grade;
        @SerializedName("content")
        public String content;
        @SerializedName("images")
        public List<String> images;
        @SerializedName("like_num")
        public int likeNum;
        @SerializedName("alike_status")
        public int alikeStatus;
        /**
         * createTime is a boxed Long, so it is null when the key is missing, and unboxing it would
         * then throw a NullPointerException.
         */
        @SerializedName("create_time")
        public Long createTime;

    }
}
