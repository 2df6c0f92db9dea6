/*
 * Read-only Gson bean holding three bind-state values, each parsed from its snake-case JSON key
 * into an int that defaults to 0 when absent.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

public class WeBindAccount {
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
