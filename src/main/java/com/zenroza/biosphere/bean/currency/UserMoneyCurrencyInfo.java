/*
 * Bundles a balance with its currency records; the constructor keeps the caller's list reference,
 * so later changes to that list show here.
 */
package com.zenroza.biosphere.bean.currency;

import java.util.List;

public class UserMoneyCurrencyInfo {
    public UserMoneyBean userMoneyBean;
    public List<MoneyBean> moneyBean;

    public UserMoneyCurrencyInfo(UserMoneyBean userMoneyBean, List<MoneyBean> moneyBean) {
        this.userMoneyBean = userMoneyBean;
        this.moneyBean = moneyBean;
    }
}
