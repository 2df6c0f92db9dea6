/*
 * Holds contact details read from JSON, with read-only getters. Every field is a string, phone and
 * qq included, so leading zeros and separators are kept exactly as sent.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

public class ContactInfoBean {
    @SerializedName("wx")
    private String wx;//微信

    @SerializedName("phone")
    private String phone;

    @SerializedName("work_time")
    private String workTime;

    @SerializedName("image")
    private String image;


    @SerializedName("email")
    private String email;
    @SerializedName("qq")
    private String qq;

    public String getImage() {
        return image;
    }

    public String getWx() {
        return wx;
    }

    public String getPhone() {
        return phone;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getEmail() {
        return email;
    }

    public String getQq() {
        return qq;
    }
}
