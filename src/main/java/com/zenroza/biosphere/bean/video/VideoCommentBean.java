/*
 * Holds one video comment as parsed by Gson from the SerializedName keys on its private fields.
 * Only alikeAnswer, likeNum and attentionStatus have setters, so those are the values that can
 * change on an instance after parsing; commentNum, createTime and the author fields are read-only.
 * Unlike VideoBean, it is not Serializable.
 */
package com.zenroza.biosphere.bean.video;

import com.google.gson.annotations.SerializedName;

public class VideoCommentBean {

    public int getCommentNum() {
        return commentNum;
    }

    public int getAlikeAnswer() {
        return alikeAnswer;
    }

    /**
     * Independent of setLikeNum: changing one leaves the other untouched, so callers keep the
     * value and the count in step themselves.
     */
    public void setAlikeAnswer(int alikeAnswer) {
        this.alikeAnswer = alikeAnswer;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    @SerializedName("user_id")
    private int userId;
    @SerializedName("id")
    private int id;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("content")
    private String content;
    @SerializedName("alike_answer")
    private int alikeAnswer;
    @SerializedName("like_num")
    private int likeNum;
    @SerializedName("attention_status")
    private int attentionStatus;
    @SerializedName("comment_num")
    private int commentNum;
    @SerializedName("create_time")
    private long createTime;

}
