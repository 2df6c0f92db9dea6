/*
 * Holds the six values the server returns for a WeChat Pay request, each mapped by Gson under the
 * key the payment SDK uses. They are read-only and must be passed on exactly as received: sign
 * covers the other five, so changing any of them, even reformatting timestamp, makes the signature
 * fail to verify.
 */
package com.zenroza.biosphere.bean.currency;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay parameters signed by the server, copied one to one into the SDK's PayReq.
 */
public class WxPayBean {
    @SerializedName("appid")
    private String appid;

    @SerializedName("partnerid")
    private String partnerid;

    @SerializedName("prepayid")
    private String prepayid;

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
