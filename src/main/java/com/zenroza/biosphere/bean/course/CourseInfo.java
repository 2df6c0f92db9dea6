/*
 * Course summary parsed by Gson, with progress held as finishSection against totalSection (for
 * example 3 of 10 sections finished). Status fields are server codes, not booleans.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseInfo implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public int type;
    @SerializedName("thumb_image")
    public String thumbImage;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("sign_time")
    public String signTime;
    @SerializedName("total_section")
    public int totalSection;
    @SerializedName("finish_section")
    public int finishSection;//完成章节
    /**
     * The codes are 1 and 2 rather than 0 and 1, so the 0 left by a missing key means neither
     * state.
     */
    @SerializedName("is_comment")
    public int isComment;//是否已评论 1未评论 2已评论
    @SerializedName("buy_valid_date")
    public int buyValidDate;//购买有效期 0永久 时间戳
    /**
     * Because 1 means real and 0 means fake, a missing key reads as fake.
     */
    @SerializedName("is_fake")//是否为假数据 1真 0假
    public int isFake;
}
