/*
 * Holds a note and its replies as parsed by Gson from JSON keys such as "reply_list" and "images".
 * It implements Serializable, and so does the nested Reply class, so a whole note with its reply
 * list can go through Java serialization. Reply repeats the author fields of the note (user id,
 * name, avatar, attention status) for each reply. Both classes use boxed types, so a key absent
 * from the JSON leaves the field null.
 */
package com.zenroza.biosphere.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NoteBean implements Serializable {

    @SerializedName("id")
    public Integer id;
    @SerializedName("cate_id")
    public Integer cateId;
    /**
     * The key is spelled "cate_nam" exactly, and Gson matches it literally, so a response using
     * "cate_name" would leave this field null.
     */
    @SerializedName("cate_nam")
    public String cateNam;
    @SerializedName("attention_status")
    public Integer attentionStatus;
    @SerializedName("title")
    public String title;
    @SerializedName("remark")
    public String remark;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("head_img")
    public String headImg;
    @SerializedName("alike_answer")
    public Integer alikeAnswer;
    @SerializedName("collect_status")
    public Integer collectStatus;
    @SerializedName("comment_num")
    public Integer commentNum;
    @SerializedName("collect_num")
    public Integer collectNum;
    @SerializedName("like_num")
    public Integer likeNum;
    /**
     * Read as Long here, while Reply.createTime is an Integer, so the same time key can hold
     * larger values on the note than on a reply.
     */
    @SerializedName("create_time")
    public Long createTime;
    @SerializedName("images")
    public List<String> images;
    /**
     * Each element must itself be Serializable for the note to serialize, which is why Reply
     * implements it.
     */
    @SerializedName("reply_list")
    public List<Reply> replyList;

    public static class Reply implements Serializable {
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
        /**
         * As an Integer, this accepts only values up to 2147483647; a larger number in the JSON
         * makes Gson fail to parse the reply.
         */
        @SerializedName("create_time")
        public Integer createTime;
        @SerializedName("like_num")
        public Integer likeNum;
        @SerializedName("alike_answer")
        public Integer alikeAnswer;
        @SerializedName("comment_num")
        public Integer commentNum;


    }
}
