package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user in a friend, fan or follow list. status is the follow state between the viewer and this
 * user, and fansNum is shown under the name; both are changed in place after a follow or unfollow.
 */
public class UserFriend implements Serializable {
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("user_label")
    private String userLabel;
    @SerializedName("user_type")
    private int userType;
    @SerializedName("fans_num")
    private int fansNum;
    @SerializedName("status")
    private int status;

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public int getUserType() {
        return userType;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
