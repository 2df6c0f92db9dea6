/*
 * Gson fills this reply record from JSON by each @SerializedName key, and the private fields are
 * reached through getters. Setters exist only for the alike, comment, like and attention values,
 * so those are the ones that can be updated in place after parsing.
 */
package com.zenroza.biosphere.bean.question;

import com.google.gson.annotations.SerializedName;

public class ReplyBean {

    @SerializedName("attention_status")
    private int attentionStatus;
    /**
     * Key alike_answer maps to aLikeAnswer, whose accessors are named getaLikeAnswer and
     * setaLikeAnswer.
     */
    @SerializedName("alike_answer")
    private int aLikeAnswer;
    @SerializedName("comment_num")
    private int commentNum;
    @SerializedName("content")
    private String content;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("like_num")
    private int likeNum;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("id")
    private int id;
    public long getCreateTime() {
        return createTime;
    }

    public int getaLikeAnswer() {
        return aLikeAnswer;
    }

    /**
     * Takes Integer and unboxes it into an int field, so passing null throws NullPointerException.
     */
    public void setaLikeAnswer(Integer aLikeAnswer) {
        this.aLikeAnswer = aLikeAnswer;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * Boxes the int into an Integer, so it never returns null; comparing two results with ==
     * compares references, which can differ outside the small cached range.
     */
    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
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
}
