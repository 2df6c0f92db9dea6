/*
 * Carries the bound mobile number and an is_just value, both read by Gson from their
 * SerializedName keys.
 */
package com.zenroza.biosphere.bean.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Explain：获取绑定信息
 */
public class BindInfoBean implements Serializable {

    @SerializedName("mobile")
    public String mobile;
    @SerializedName("is_just")
    public int isJust;

}
