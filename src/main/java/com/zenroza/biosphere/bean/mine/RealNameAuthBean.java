/*
 * Holds a real-name verification record from JSON: three image strings, a rejection reason, a
 * status int and the identity fields idCard, userName and userId. All of them are exposed through
 * read-only getters.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

public class RealNameAuthBean {
    @SerializedName("front_image")
    private String frontImage;//身份证正面

    @SerializedName("reverse_image")
    private String reverseImage;//身份证反面

    @SerializedName("hand_image")
    private String handImage;

    @SerializedName("reason")
    private String reason;//驳回原因

    @SerializedName("status")
    private int status;

    /**
     * Kept as a String so leading zeros or non-digit characters survive parsing unchanged.
     */
    @SerializedName("id_card")
    private String idCard;

    /**
     * Read from the id key, separate from userId, which comes from user_id.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_id")
    private int userId;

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

    public int getStatus() {
        return status;
    }
}
