/*
 * Holds a user's id, name and avatar from JSON as public Serializable fields; the field username
 * takes the key user_name.
 */
package com.zenroza.biosphere.bean.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MsgUserInfo implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("user_name")
    public String username;

    @SerializedName("head_img")
    public String headImg;

}
