/*
 * Gson model of one purchasable platform-coin option whose amounts arrive as strings; only the
 * selection flag can be changed.
 */
package com.zenroza.biosphere.bean.currency;

import com.google.gson.annotations.SerializedName;

public class PriceBean {
    /**
     * 用来判断是否被选中
     */
    private boolean isSelect;
    /**
     * 平台币的数量
     */
    @SerializedName("money_num")
    private String moneyNum;
    @SerializedName("id")
    private int id;
    @SerializedName("money_price")
    private String moneyPrice;

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The only mutator; every other field is set only by Gson.
     */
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
