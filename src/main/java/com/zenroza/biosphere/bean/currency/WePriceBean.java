/*
 * A price option parsed by Gson, plus a selection flag toggled locally.
 */
package com.zenroza.biosphere.bean.currency;

import com.google.gson.annotations.SerializedName;

public class WePriceBean {

    @SerializedName("money_price")
    private String moneyPrice;
    @SerializedName("money_num")
    private String moneyNum;
    @SerializedName("id")
    private int id;

    /**
     * Not annotated, so it starts false after parsing unless the JSON has a matching isSelect key.
     * setSelect changes it in memory only.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getMoneyNum() {
        return moneyNum;
    }

    public int getId() {
        return id;
    }

    public String getMoneyPrice() {
        return moneyPrice;
    }
}
