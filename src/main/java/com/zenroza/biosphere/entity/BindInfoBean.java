/*
 * Read-only holder of three bind values parsed by Gson. Each is an int exposed through a getter;
 * with no setters or constructor, the fields are filled only by Gson's reflection.
 */
package com.zenroza.biosphere.entity;

import com.google.gson.annotations.SerializedName;

public class BindInfoBean {
    @SerializedName("dd_openid")
    private int ddOpenid;
    @SerializedName("wx_openid")
    private int wxOpenid;
    @SerializedName("mobile")
    private int mobile;

    public int getDdOpenid() {
        return ddOpenid;
    }

    public int getWxOpenid() {
        return wxOpenid;
    }

    public int getMobile() {
        return mobile;
    }
}
