/*
 * Parses one user row from JSON through Gson and adds a local selection flag that is not tied to a
 * named key. Server keys map to fields through SerializedName, and ints left out of the response
 * read as 0 while strings read as null.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

public class WeFriendTeacherBean {

    @SerializedName("user_type")
    private int userType;
    @SerializedName("level_name")
    private String levelName;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("user_label")
    private String userLabel;
    @SerializedName("id")
    private int id;
    @SerializedName("user_level")
    private int userLevel;
    @SerializedName("user_id")
    private int userId;

    /**
     * Has no SerializedName, so Gson would match it to a JSON key named isSelect; when that key is
     * absent it keeps its false initializer.
     */
    private boolean isSelect = false;

    @SerializedName("attention_status")
    private int attentionStatus;

    public int getAttentionStatus() {
        return attentionStatus;
    }

    /**
     * The other parsed fields have no setters, so only this value and the selection flag can
     * change after parsing.
     */
    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public int getUserType() {
        return userType;
    }

    public String getLevelName() {
        return levelName;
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

    public int getUserLevel() {
        return userLevel;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }
}
