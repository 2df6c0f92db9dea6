/*
 * Holds six withdrawal amounts as plain strings, each with a getter and setter and no checks or
 * conversion between them. Setters store whatever they are given, null included, and every field
 * stays null until it is set.
 */
package com.zenroza.biosphere.bean;

public class TakeCashBean {

    /**
     * Every amount is kept as text rather than a number, so a caller must parse the strings before
     * checking a request against a minimum or maximum. An empty or non-numeric value fails at that
     * parsing step, not here.
     */
    private String max_withdraw_money;//零钱最大提现金额
    private String min_withdraw_money;//零钱最小提现金额
    private String user_max_withdraw_money;//当前用户零钱可最大提现金额
    private String user_virtual_money;//用户微信提现金额
    private String user_virtual_money_no;//用户零钱提现金额
    private String virtual_money;//微信最大提现金额


    public String getUser_virtual_money() {
        return user_virtual_money;
    }

    public void setUser_virtual_money(String user_virtual_money) {
        this.user_virtual_money = user_virtual_money;
    }

    public String getUser_virtual_money_no() {
        return user_virtual_money_no;
    }

    public void setUser_virtual_money_no(String user_virtual_money_no) {
        this.user_virtual_money_no = user_virtual_money_no;
    }


    public String getMax_withdraw_money() {
        return max_withdraw_money;
    }

    public void setMax_withdraw_money(String max_withdraw_money) {
        this.max_withdraw_money = max_withdraw_money;
    }

    public String getMin_withdraw_money() {
        return min_withdraw_money;
    }

    public void setMin_withdraw_money(String min_withdraw_money) {
        this.min_withdraw_money = min_withdraw_money;
    }

    public String getVirtual_money() {
        return virtual_money;
    }

    public void setVirtual_money(String virtual_money) {
        this.virtual_money = virtual_money;
    }


    public String getUser_max_withdraw_money() {
        return user_max_withdraw_money;
    }

    public void setUser_max_withdraw_money(String user_max_withdraw_money) {
        this.user_max_withdraw_money = user_max_withdraw_money;
    }
}
