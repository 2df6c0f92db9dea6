/*
 * Holds the detail view of one note reply, all filled by Gson. The JSON has three parts: "reply"
 * for the reply itself, "answer" for the note it belongs to, and "comment" for the comments under
 * the reply. The outer class is Serializable, so each nested type it holds (Reply, Comment,
 * Answer) also implements Serializable so that the whole object can be serialized. The three
 * nested types read creation time differently: Reply uses Long, Comment uses Integer and Answer
 * uses primitive long.
 */
package com.zenroza.biosphere.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/***
 * 回复详情bean
 */

public class NoteReplyDetailBean implements Serializable {

    /**
     * A list because a reply can carry many comments; this field is null when the key is absent.
     */
    @SerializedName("comment")
    public List<Comment> comment;
    @SerializedName("reply")
    public Reply reply;
    @SerializedName("answer")
    public Answer answer;

    public static class Reply implements Serializable{
        @SerializedName("id")
        public Integer id;
        @SerializedName("note_id")
        public Integer noteId;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("attention_status")
        public Integer attentionStatus;
        @SerializedName("reply")
        public String reply;
        @SerializedName("reply_images")
        public List<String> replyImages;
        @SerializedName("create_time")
        public Long createTime;
        /**
         * Mapped from "alike_note" into aLikeNote, with a capital L, while Comment maps the same
         * key into alikeNote.
         */
        @SerializedName("alike_note")
        public Integer aLikeNote;
        @SerializedName("like_num")
        public Integer likeNum;

    }

    public static class Comment implements Serializable{
        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("attention_status")
        public Integer attentionStatus;
        @SerializedName("content")
        public String content;
        /**
         * Integer, so values above 2147483647 do not fit, unlike the Long in Reply.
         */
        @SerializedName("create_time")
        public Integer createTime;
        @SerializedName("like_num")
        public Integer likeNum;
        @SerializedName("alike_note")
        public Integer alikeNote;
        @SerializedName("comment_num")
        public Integer commentNum;

    }

    public static class Answer implements Serializable{
        @SerializedName("id")
        public Integer id;
        @SerializedName("title")
        public String title;
        @SerializedName("images")
        public List<String> images;
        @SerializedName("remark")
        public String remark;
        /**
         * Primitive long, so a missing "create_time" leaves 0 here rather than null as in the
         * other nested types.
         */
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("collect_num")
        public Integer collectNum;
        @SerializedName("collect_status")
        public Integer collectStatus;
        @SerializedName("alike_note")
        public Integer aLikeNote;
        @SerializedName("comment_num")
        public Integer commentNum;
        @SerializedName("like_num")
        public Integer likeNum;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("attention_status")
        public Integer attentionStatus;
        @SerializedName("cate_id")
        public Integer cateId;
        /**
         * Paired with cateId, so the answer carries both the category id and its display name.
         */
        @SerializedName("cate_name")
        public String cateName;


    }
}
