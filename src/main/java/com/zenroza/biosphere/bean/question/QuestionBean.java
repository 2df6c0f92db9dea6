/*
 * Gson fills this question record from JSON by the key in each @SerializedName, and the private
 * fields are read through getters. Only attentionStatus and isSelect have setters, so they are the
 * two values that can change after parsing. Unlike the detail record, images here is a single
 * String, so the same key must hold a string for this class and an array for that one. This class
 * is not Serializable, unlike the other records in its package.
 */
package com.zenroza.biosphere.bean.question;

import com.google.gson.annotations.SerializedName;

public class QuestionBean {

    @SerializedName("cate_id")
    private int cateId;
    @SerializedName("title")
    private String title;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("attention_status")
    private int attentionStatus;
    @SerializedName("comment_num")
    private int commentNum;
    @SerializedName("user_label")
    private String userLabel;
    @SerializedName("like_num")
    private int likeNum;
    /**
     * The key is spelled cate_nam; the annotation must keep that exact spelling or the value stays
     * null.
     */
    @SerializedName("cate_nam")
    private String cateNam;
    @SerializedName("remark")
    private String remark;
    @SerializedName("images")
    private String images;
    @SerializedName("id")
    private int id;
    @SerializedName("reply_num")
    private int replyNum;
    @SerializedName("collect_num")
    private int collectNum;
    @SerializedName("image")
    private String image;
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_type")
    private int userType;
    @SerializedName("thumb_image")
    private String thumbImage;

    /**
     * Starts false; having no annotation and not being transient, Gson still matches it by the
     * field name isSelect.
     */
    private boolean isSelect;

    /**
     * thumb_image, image and images are three separate keys, each returned exactly as received and
     * possibly null.
     */
    public String getThumbImage() {
        return thumbImage;

    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getCateId() {
        return cateId;
    }

    public String getRemark() {
        return remark;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public String getTitle() {
        return title;
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    /**
     * Overwrites the parsed value in place, so every holder of this same object sees the new
     * status.
     */
    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public int getUserType() {
        return userType;
    }

    public int getUserId() {
        return userId;
    }

    public String getCateNam() {
        return cateNam;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getId() {
        return id;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public String getImage() {
        return image;
    }

    public String getImages() {
        return images;
    }

    public int getLikeNum() {
        return likeNum;
    }
}
