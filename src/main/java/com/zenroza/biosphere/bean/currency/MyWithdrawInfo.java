/*
 * Pairs withdrawal info with the user's balance; the constructor stores both references as given
 * and accepts null for either.
 */
package com.zenroza.biosphere.bean.currency;

public class MyWithdrawInfo {
    public WithdrawInfoBean withdrawInfoBean;
    public UserMoneyBean userMoneyBean;

    public MyWithdrawInfo(WithdrawInfoBean withdrawInfoBean, UserMoneyBean userMoneyBean) {
        this.withdrawInfoBean = withdrawInfoBean;
        this.userMoneyBean = userMoneyBean;
    }
}
