/*
 * Gson model of a user's balance. money and both virtual-money fields are strings, so values such
 * as 0.00 keep their text form without floating-point rounding.
 */
package com.zenroza.biosphere.bean.currency;

import com.google.gson.annotations.SerializedName;

public class UserMoneyBean {

    /**
     * id : 56
     * money : 12
     * virtual_money : 0.00
     * virtual_money_no : 0.00
     */

    @SerializedName("id")
    public int id;
    @SerializedName("money")
    public String money;
    @SerializedName("virtual_money")
    public String virtualMoney;
    @SerializedName("virtual_money_no")
    public String virtualMoneyNo;
}
