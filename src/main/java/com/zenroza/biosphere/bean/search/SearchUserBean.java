/*
 * Describes one user hit in the search results. Gson maps its JSON keys into profile fields, level
 * data, and counters for courses, videos, answers and fans.
 */
package com.zenroza.biosphere.bean.search;

import com.google.gson.annotations.SerializedName;

public class SearchUserBean {
    @SerializedName("head_img")
    public String headImg;

    @SerializedName("course_num")
    public int courseNum;

    @SerializedName("user_type")
    public int userType;

    @SerializedName("user_label")
    public String userLabel;

    @SerializedName("fans_num")
    public int fansNum;

    @SerializedName("video_num")
    public int videoNum;

    /**
     * userLevel and levelName come from separate JSON keys; nothing here derives one from the
     * other.
     */
    @SerializedName("user_level")
    public int userLevel;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("attention_status")
    public int attentionStatus;

    @SerializedName("id")
    public int id;

    @SerializedName("answer_num")
    public int answerNum;

    @SerializedName("level_name")
    public String levelName;
}
