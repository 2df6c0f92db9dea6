/*
 * Carries the detail of one reply as Gson reads it. reply is the reply itself, answer holds the
 * titled post with its own counters and images, and comment is the list of comments under the
 * reply. Unlike the paged beans in this package it has no page, pageSize or count fields. All
 * nested classes implement Serializable, and any key missing from the JSON leaves its object or
 * list field null.
 */
package com.zenroza.biosphere.bean.note;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/***
 * 回复/评论详情
 */
public class NoteReplyDetailBean implements Serializable {
    /**
     * reply 数据信息
     */
    @SerializedName("reply")
    public Reply reply;
    /**
     * answer 问答回复信息
     */
    @SerializedName("answer")
    public Answer answer;
    /**
     * comment 评论信息
     */
    @SerializedName("comment")
    public List<Comment> comment;

    /**
     * The parent post of the reply. Its like flag is read from alike_note, while
     * NoteDetailBean.NoteInfo reads alike_answer for the same 0/1 code, and its category name
     * comes from cate_name. Gson fills a field only from its exact annotated key, so these keys
     * must match what the response sends.
     */
    public static class Answer implements Serializable {
        /**
         * id
         */
        @SerializedName("id")
        public int id;
        /**
         * 用户ID
         */
        @SerializedName("user_id")
        public int userId;
        /**
         * 标题
         */
        @SerializedName("title")
        public String title;
        /**
         * 内容
         */
        @SerializedName("remark")
        public String remark;
        /**
         * 收藏笔记数
         */
        @SerializedName("collect_num")
        public int collectNum;
        /**
         * 点赞数
         */
        @SerializedName("like_num")
        public int likeNum;
        /**
         * 评论数
         */
        @SerializedName("comment_num")
        public int commentNum;
        /**
         * 创建时间
         */
        @SerializedName("create_time")
        public long createTime;
        /**
         * 用户名称
         */
        @SerializedName("user_name")
        public String userName;
        /**
         * 用户头像
         */
        @SerializedName("head_img")
        public String headImg;
        /**
         * 分类名称
         */
        @SerializedName("cate_name")
        public String cateName;
        /**
         * 绑定分类表的id
         */
        @SerializedName("cate_id")
        public int cateId;
        /**
         * 笔记图集
         */
        @SerializedName("images")
        public List<String> images;
        /**
         * 是否收藏 0未收藏 1收藏
         */
        @SerializedName("collect_status")
        public int collectStatus;
        /**
         * 点赞状态 0未点赞 1点赞
         */
        @SerializedName("alike_note")
        public int aLikeNote;
        /**
         * 是否关注作者 0未关注 1已关注
         */
        @SerializedName("attention_status")
        public int attentionStatus;

    }

    /**
     * One comment under the reply. create_time is read into an int here, while the other beans in
     * this package use long, so it holds values only up to 2147483647 and Gson rejects a larger
     * number. When like_num or comment_num is missing the count is 0, and alike_note defaults to
     * 0, which reads as not liked.
     */
    public static class Comment implements Serializable{
        /**
         * id
         */
        @SerializedName("id")
        public int id;
        /**
         * 用户id
         */
        @SerializedName("user_id")
        public int userId;
        /**
         * 昵称
         */
        @SerializedName("user_name")
        public String userName;
        /**
         * 是否关注该用户
         */
        @SerializedName("attention_status")
        public int attentionStatus;
        /**
         * 回复内容
         */
        @SerializedName("content")
        public String content;
        /**
         * 创建时间
         */
        @SerializedName("create_time")
        public int createTime;
        /**
         * 头像
         */
        @SerializedName("head_img")
        public String headImg;
        /**
         * 点赞数
         */
        @SerializedName("like_num")
        public int likeNum;
        /**
         * 是否点赞该回复 0未点赞 1点赞
         */
        @SerializedName("alike_note")
        public int alikeNote;
        /**
         * 回复该评论的回复数量
         */
        @SerializedName("comment_num")
        public int commentNum;
    }

    /**
     * The reply being shown. It is narrower than NoteDetailBean.Reply, with no comment_num,
     * user_type, user_label or two_list, so code that copies data between the two cannot expect
     * those fields here. replyImages stays null when reply_images is absent.
     */
    public static class Reply implements Serializable {

        /**
         * id
         */
        @SerializedName("id")
        public int id;
        /**
         * 笔记id
         */
        @SerializedName("note_id")
        public int noteId;
        /**
         * 用户ID
         */
        @SerializedName("user_id")
        public int userId;

        /**
         * 回复内容
         */
        @SerializedName("reply")
        public String reply;

        /**
         * 点赞数
         */
        @SerializedName("like_num")
        public int likeNum;
        /**
         * 创建时间
         */
        @SerializedName("create_time")
        public long createTime;
        /**
         * 昵称
         */
        @SerializedName("user_name")
        public String userName;
        /**
         * 用户头像
         */
        @SerializedName("head_img")
        public String headImg;

        /**
         * 笔记回复的图集
         */
        @SerializedName("reply_images")
        public List<String> replyImages;
        /**
         * 点赞状态 0未点赞 1点赞
         */
        @SerializedName("alike_note")
        public int aLikeNote;
        /**
         * 是否关注作者 0未关注 1已关注
         */
        @SerializedName("attention_status")
        public int attentionStatus;
    }
}
