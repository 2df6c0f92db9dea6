/*
 * Holds one comment under a note reply, filled by Gson from snake_case keys. Unlike NoteBean it is
 * not Serializable. It reads "alike_answer", whereas NoteReplyDetailBean.Comment reads
 * "alike_note" for the same role.
 */
package com.zenroza.biosphere.entity;

import com.google.gson.annotations.SerializedName;

public class NoteCommentReplyBean {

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
    @SerializedName("create_time")
    public Integer createTime;
    @SerializedName("like_num")
    public Integer likeNum;
    @SerializedName("alike_answer")
    public Integer alikeAnswer;
    @SerializedName("comment_num")
    public Integer commentNum;

}
