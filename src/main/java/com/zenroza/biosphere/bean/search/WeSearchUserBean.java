/*
 * Holds one user entry from a search response, which Gson fills by matching each field to the JSON
 * key in its @SerializedName annotation. All numeric fields are boxed Integer, so a key missing
 * from the response leaves the field null rather than 0.
 */
package com.zenroza.biosphere.bean.search;

import com.google.gson.annotations.SerializedName;

/**
 * 用户搜索结果bean
 */
public class WeSearchUserBean {

    @SerializedName("id")
    public Integer id;
    @SerializedName("user_type")
    public Integer userType;
    @SerializedName("user_level")
    public Integer userLevel;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("head_img")
    public String headImg;
    @SerializedName("user_label")
    public String userLabel;
    @SerializedName("course_num")
    public Integer courseNum;
    @SerializedName("video_num")
    public Integer videoNum;
    @SerializedName("fans_num")
    public Integer fansNum;
    @SerializedName("answer_num")
    public Integer answerNum;
    /**
     * Boxed like the counters, so callers should null-check this before unboxing or comparing it
     * with an int.
     */
    @SerializedName("attention_status")
    public Integer attentionStatus;
    @SerializedName("level_name")
    public String levelName;

}
