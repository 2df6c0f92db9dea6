/*
 * Holds the bound withdrawal account, mapped by Gson and read-only. When the server answers with
 * no data, no object is built at all, so callers check the bean itself for null before reading any
 * field. type is an int whose values this class does not define.
 */
package com.zenroza.biosphere.bean.currency;

import com.google.gson.annotations.SerializedName;

/**
 * The bound withdrawal account (v1/deal/withdraw_info): holder name, account, and the uploaded
 * image path. The server answers no data when no account is bound.
 */
public class WithdrawInfoBean {
    /**
     * id, like type, is an int, so a missing key reads as 0 rather than null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private int type;

    @SerializedName("name")
    private String name;

    @SerializedName("account")
    private String account;

    @SerializedName("image")
    private String image;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getImage() {
        return image;
    }
}
