/*
 * Holds one question summary that Gson parses from snake_case keys. Most fields are read-only,
 * with two pieces of mutable state: attentionStatus, which can be updated in place, and isSelect,
 * a selection flag. Unlike the detail beans, images here is a single String rather than a list.
 */
package com.zenroza.biosphere.bean.question;

import com.google.gson.annotations.SerializedName;

public class WeQuestionBean {
    @SerializedName("comment_num")
    private int commentNum;
    @SerializedName("collect_num")
    private int collectNum;
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("like_num")
    private int likeNum;//点赞数
    @SerializedName("attention_status")
    private int attentionStatus;
    @SerializedName("cate_id")
    private int cateId;
    @SerializedName("remark")
    private String remark;
    @SerializedName("title")
    private String title;
    @SerializedName("reply_num")
    private int replyNum;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("thumb_image")
    private String thumbImage;
    /**
     * Both images and image are plain Strings, so Gson fails the parse if either key carries a
     * JSON array.
     */
    @SerializedName("images")
    private String images;
    @SerializedName("cate_nam")
    private String cateNam;
    @SerializedName("id")
    private int id;
    @SerializedName("image")
    private String image;
    @SerializedName("user_label")
    private String userLabel;
    @SerializedName("user_type")
    private int userType;
    /**
     * Not annotated, so Gson reads and writes it under the key isSelect. When the JSON omits that
     * key it starts false, and setSelect is the only other way to change it.
     */
    private boolean isSelect;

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
     * The only setter for a field bound to a JSON key in this class; the change stays local to
     * this object.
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
