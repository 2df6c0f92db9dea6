/*
 * Carries both sides of a message thread, the current user and the other user, plus a follow
 * status, as public fields that Gson fills. Both nested classes also implement Serializable, and
 * Java serialization of the outer object needs that whenever those fields are non-null.
 */
package com.zenroza.biosphere.bean.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MsgDetailUserInfo implements Serializable {

    @SerializedName("my_info")
    public MyInfo myInfo;

    @SerializedName("friend_info")
    public FriendInfo friendInfo;

    @SerializedName("attention_status")
    public int attentionStatus;


    public static class MyInfo implements Serializable{

        @SerializedName("id")
        public int id;

        @SerializedName("user_name")
        public String userName;

        @SerializedName("head_img")
        public String headImg;
    }

    /**
     * Has the same three keys as MyInfo but is a separate type, so the two can't be assigned to
     * each other.
     */
    public static class FriendInfo implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("user_name")
        public String userName;

        @SerializedName("head_img")
        public String headImg;
    }


}
