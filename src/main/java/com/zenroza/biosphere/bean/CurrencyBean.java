/*
 * Two balances kept as strings with getters only. Any total has to parse both first, because the
 * class does no arithmetic and keeps the text exactly as received.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;

/**
 * The user's coins: user_money and user_money_no (the two balances, as text) that the older screens add up.
 */
public class CurrencyBean implements Serializable {

    private String user_money;
    private String user_money_no;

    public String getUser_money() {
        return user_money;
    }

    public String getUser_money_no() {
        return user_money_no;
    }
}
