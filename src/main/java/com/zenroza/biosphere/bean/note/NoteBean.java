/*
 * Holds one note and its replies as Gson builds them from JSON. Each field is bound to the
 * snake_case key in its @SerializedName, and the reply_list array becomes Reply objects. Because
 * the types are boxed, any key missing from the JSON leaves its field null rather than zero.
 */
package com.zenroza.biosphere.bean.note;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so a note can be written with Java serialization, which also requires every type it
 * holds, Reply included, to be Serializable.
 */
public class NoteBean implements Serializable {

    @SerializedName("collect_status")
    public Integer collectStatus;
    @SerializedName("head_img")
    public String headImg;
    @SerializedName("alike_answer")
    public Integer alikeAnswer;
    @SerializedName("cate_id")
    public Integer cateId;
    @SerializedName("cate_nam")
    public String cateNam;
    @SerializedName("collect_num")
    public Integer collectNum;
    @SerializedName("comment_num")
    public Integer commentNum;
    /**
     * Read as a Long, so callers unbox it and must guard against null when the key is absent.
     */
    @SerializedName("create_time")
    public Long createTime;
    @SerializedName("like_num")
    public Integer likeNum;
    @SerializedName("title")
    public String title;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("reply_list")
    public List<Reply> replyList;
    @SerializedName("images")
    public List<String> images;
    @SerializedName("remark")
    public String remark;
    @SerializedName("id")
    public Integer id;
    @SerializedName("attention_status")
    public Integer attentionStatus;

    /**
     * One reply entry. It implements Serializable so that a NoteBean whose replyList holds replies
     * can still be serialized as a whole.
     */
    public static class Reply implements Serializable{
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("alike_answer")
        public Integer alikeAnswer;
        @SerializedName("id")
        public Integer id;
        @SerializedName("like_num")
        public Integer likeNum;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("note_id")
        public Integer noteId;
        @SerializedName("reply")
        public String reply;
        @SerializedName("create_time")
        public Integer createTime;
        @SerializedName("comment_num")
        public Integer commentNum;
        @SerializedName("attention_status")
        public Integer attentionStatus;

        @SerializedName("reply_images")
        public List<String> replyImages;


    }



}
