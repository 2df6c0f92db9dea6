package com.zenroza.biosphere.bean.currency;

import com.google.gson.annotations.SerializedName;

/**
 * The signed WeChat Pay order that the server hands back; its fields go into the WeChat PayReq as
 * they are.
 */
public class WxPayBean {
    @SerializedName("appid")
    private String appid;
    @SerializedName("partnerid")
    private String partnerid;
    @SerializedName("prepayid")
    private String prepayid;
    @SerializedName("package")
    private String packageValue;
    @SerializedName("noncestr")
    private String noncestr;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("sign")
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
