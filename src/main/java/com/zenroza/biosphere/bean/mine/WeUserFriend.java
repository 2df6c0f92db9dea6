/*
 * Holds a friend's user id, name, avatar and follow flag, mapped by Gson; unlike UserFriend it has
 * no row id and no setters, so the follow flag cannot be updated in place.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * Friend entry of the older share lists; isFollow is 1 when the signed-in user follows this user.
 */
public class WeUserFriend {
    @SerializedName("user_id")
    private int userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("head_img")
    private String headImg;

    @SerializedName("is_follow")
    private int isFollow;

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getIsFollow() {
        return isFollow;
    }
}
