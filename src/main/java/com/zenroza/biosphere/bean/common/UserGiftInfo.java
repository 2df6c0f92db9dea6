/*
 * Bundles a UserMoneyBean with a list of GiftBean so both travel as one value. The constructor
 * stores both references as given, nulls included.
 */
package com.zenroza.biosphere.bean.common;

import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.currency.UserMoneyBean;

import java.util.List;

public class UserGiftInfo {
    public UserMoneyBean moneyBean;
    public List<GiftBean> giftBeans;

    public UserGiftInfo(UserMoneyBean moneyBean, List<GiftBean> giftBeans) {
        this.moneyBean = moneyBean;
        this.giftBeans = giftBeans;
    }

}
