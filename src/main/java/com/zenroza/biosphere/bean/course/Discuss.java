/*
 * Gson-mapped discussion post: author, identity, text, images, like and comment counts, favourite
 * status, creation time and one embedded reply.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * createTime is a primitive long, so a missing key reads as 0, not null.
 */
public class Discuss implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("head_img")
    public String headImg;
    /**
     * identity is an int whose values are not defined here.
     */
    @SerializedName("identity")
    public int identity;
    @SerializedName("content")
    public String content;
    @SerializedName("images")
    public List<String> images;
    @SerializedName("like_num")
    public int likeNum;
    @SerializedName("comment_num")
    public int commentNum;
    /**
     * 0 未收藏, 1 已收藏
     */
    @SerializedName("alike_status")
    public int alikeStatus;
    /**
     * twoDiscuss is null when the post has no embedded reply or the key is missing.
     */
    @SerializedName("create_time")
    public long createTime;
    /**
     * TwoDiscuss is Serializable, so a non-null twoDiscuss serializes with Discuss.
     */
    @SerializedName("two_discuss")
    public TwoDiscuss twoDiscuss;

    /**
     * The reply carries author and text but no images, counts or time.
     */
    public static class TwoDiscuss implements Serializable {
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
        @SerializedName("content")
        public String content;
    }
}
