/*
 * Describes one user in a list parsed from JSON, plus the local flag isSelect. Among the parsed
 * fields, only attentionStatus has a setter, so it alone can be changed in place after parsing.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

public class FriendTeacherBean {
    @SerializedName("user_id")
    private int userId;//用户id

    @SerializedName("user_name")
    private String userName;//用户名

    @SerializedName("head_img")
    private String headImg;//头像

    @SerializedName("user_label")
    private String userLabel;//用户标签

    @SerializedName("user_level")
    private int userLevel;//用户等级

    /**
     * id and userId are read from separate keys, id and user_id, and need not hold the same value.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("user_type")
    private int userType;

    @SerializedName("attention_status")
    private int attentionStatus;

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    @SerializedName("level_name")
    private String levelName;

    private boolean isSelect =false;

    /**
     * The only way to change isSelect; a list can toggle it per item without touching the parsed
     * data.
     */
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
