/*
 * Carries one real-name verification record parsed by Gson: user identity, an ID number, three
 * image strings, a review status and a rejection reason. All fields are private with getters only,
 * so the record changes only by parsing. Strings default to null and ints to 0 for missing keys.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

public class WeRealNameAuthBean {
    
    /**
     * 用户id
     */
    @SerializedName("user_id")
    private int userId;
    /**
     * 用户名
     */
    @SerializedName("user_name")
    private String userName;
    /**
     * 用户身份证号码
     */
    @SerializedName("id_card")
    private String idCard;
    /**
     * 身份证正面照
     */
    @SerializedName("front_image")
    private String frontImage;
    /**
     * 身份证反面照
     */
    @SerializedName("reverse_image")
    private String reverseImage;
    /**
     * 手持身份证照
     */
    @SerializedName("hand_image")
    private String handImage;
    /**
     * 身份信息审核状态 （-1：拒绝  0：待审核  1：通过）
     */
    @SerializedName("status")
    private int status;
    
    /**
     * 拒绝理由
     */
    @SerializedName("reason")
    private String reason;
    /**
     * Record id from the id key, held apart from userId, which comes from user_id.
     */
    @SerializedName("id")
    private int id;
    
    public String getHandImage() {
        return handImage;
    }
    
    public String getReason() {
        return reason;
    }
    
    public int getUserId() {
        return userId;
    }
    
    public String getUserName() {
        return userName;
    }
    
    public String getIdCard() {
        return idCard;
    }
    
    public int getId() {
        return id;
    }
    
    public String getReverseImage() {
        return reverseImage;
    }
    
    public String getFrontImage() {
        return frontImage;
    }
    
    /**
     * A missing status key also reads as 0, which the field comment assigns to pending review, so
     * absence and pending look the same here.
     */
    public int getStatus() {
        return status;
    }
}
