/*
 * Holds one row of a friend, fan or follow list, mapped by Gson from snake_case keys to camelCase
 * fields. Only status and fansNum can change after parsing.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a friend, fan or follow list (v1/user/user_friend_list, v1/user/others_friend_list).
 * status is the signed-in user's follow state toward this user: 0 not followed, 1 followed,
 * 2 mutual. status and fansNum have setters so a follow toggle can be written into the loaded row.
 */
public class UserFriend {
    /**
     * id and userId come from different keys; the user the row shows is userId.
     */
    @SerializedName("id")
    private int id;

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

    @SerializedName("status")
    private int status;

    @SerializedName("fans_num")
    private int fansNum;

    public int getId() {
        return id;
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

    public String getUserLabel() {
        return userLabel;
    }

    public int getUserType() {
        return userType;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status and fansNum are set separately, so a toggle must update both: following a user shown
     * with 10 fans means status 1 and fansNum 11.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }
}
