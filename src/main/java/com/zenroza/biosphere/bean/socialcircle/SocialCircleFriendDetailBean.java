/*
 * Combines a circle's details with one page of its member list. Gson decodes info into Info and
 * the "firend_list" object into FriendList, whose list holds CircleFriend entries. All nested
 * classes implement Serializable, so the whole object graph can go through Java serialization.
 */
package com.zenroza.biosphere.bean.socialcircle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SocialCircleFriendDetailBean implements Serializable {

    @SerializedName("info")
    public Info info;

    /**
     * Bound to the JSON key spelled "firend_list"; a response with any other key leaves friendList
     * null.
     */
    @SerializedName("firend_list")
    public FriendList friendList;

    public static class Info implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        @SerializedName("thumb")
        public String thumb;

        @SerializedName("join_num")
        public int joinNum;

        @SerializedName("works_num")
        public int worksNum;

        @SerializedName("remark")
        public String remark;

        /**
         * isJoin and isCircle are int flags as they appear in the JSON; a JSON true or false here
         * makes Gson throw.
         */
        @SerializedName("is_join")
        public int isJoin;

        @SerializedName("is_circle")
        public int isCircle;
    }

    public static class FriendList implements Serializable {
        @SerializedName("count")
        public int count;

        @SerializedName("page")
        public int page;

        @SerializedName("pageSize")
        public int pageSize;

        @SerializedName("list")
        public List<CircleFriend> list;
    }

    /**
     * Holds both the id and user_id values from the JSON; nothing here relates the two.
     */
    public static class CircleFriend implements Serializable {
        @SerializedName("head_img")
        public String headImg;

        @SerializedName("user_type")
        public int userType;

        @SerializedName("attention_status")
        public int attentionStatus;

        @SerializedName("id")
        public int id;

        @SerializedName("user_id")
        public int userId;

        @SerializedName("user_label")
        public String userLabel;

        @SerializedName("user_name")
        public String userName;

        @SerializedName("fans_num")
        public int fansNum;
    }
}
