/*
 * Purchased-course record decoded by Gson from snake_case JSON keys into private fields with
 * getters. Two values can change after parsing: attentionStatus through setAttentionStatus, and
 * the extra status field through setStatus. A screen can therefore update them in place without a
 * new response. Unlike WeCourseDetailBean, it does not implement Serializable.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

/**
 * 已购课程
 */
public class WeCourseOrderBean {
    @SerializedName("user_id")
    private int userId;
    @SerializedName("total_time")
    private int totalTime;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("price")
    private String price;
    @SerializedName("attention_status")
    private int attentionStatus;
    @SerializedName("type")
    private int type;
    @SerializedName("duration")
    private int duration;
    /**
     * remain and price arrive as String, so any arithmetic on them needs the caller to parse the
     * text first.
     */
    @SerializedName("remain")
    private String remain;
    @SerializedName("total_section")
    private int totalSection;
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("id")
    private int id;
    @SerializedName("cate_name")
    private String cateName;
    @SerializedName("sign_time")
    private String signTime;
    @SerializedName("cate_id")
    private int cateId;
    @SerializedName("user_label")
    private String userLabel;
    @SerializedName("title")
    private String title;
    @SerializedName("user_type")
    private int userType;

    private Integer status;

    public String getPrice() {
        return price;
    }

    public String getRemain() {
        return remain;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public int getCateId() {
        return cateId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public int getTotalSection() {
        return totalSection;
    }

    public int getUserType() {
        return userType;
    }

    public int getUserId() {
        return userId;
    }

    public String getCateName() {
        return cateName;
    }

    public int getId() {
        return id;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getSignTime() {
        return signTime;
    }

    /**
     * The only setter for an annotated JSON field. It overwrites the parsed value in memory only.
     */
    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }
}
