/*
 * Read-only Gson bean for contact details: six String fields, each filled from the JSON key named
 * in its SerializedName. There are no setters, so values come only from parsing, and any key
 * missing from the response leaves its getter returning null.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

public class WeContactInfoBean {
    @SerializedName("email")
    private String email;
    @SerializedName("image")
    private String image;
    @SerializedName("phone")
    private String phone;
    @SerializedName("qq")
    private String qq;
    @SerializedName("work_time")
    private String workTime;
    @SerializedName("wx")
    private String wx;
    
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
