/*
 * Covers wallet top-up: reading the user's balance, and a recharge request that returns an order
 * number through rechargeSuccess. WeChat and Alipay payment data are then fetched with that order
 * number.
 */
package com.zenroza.biosphere.contract.currency;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.currency.PriceBean;
import com.zenroza.biosphere.bean.currency.UserMoneyBean;
import com.zenroza.biosphere.bean.currency.WxPayBean;

import java.util.List;

/**
 * @projectName Biosphere
 * @package com.zenroza.biosphere.contract.currency
 * @description 充值列表Contract
 */
public interface PayListContract {

    interface View extends StatusContract.View {
        // 获取充值列表成功
        void getPayListSuccess(List<PriceBean> priceList);
        // 获取自己的余额
        void getUserMoneySuccess(UserMoneyBean userMoneyBean);
        // 充值成功返回订单号
        void rechargeSuccess(String orderNo);
        // 获取微信支付信息
        void getWxPayOrderSuccess(WxPayBean wxPayBean);
        // 获取支付宝支付信息
        void getAlipayOrderSuccess(String alipayInfo);
    }

    /**
     * recharge takes price and priceNum as Strings and type as a boxed Integer, so the amounts
     * travel as text.
     */
    interface Presenter extends StatusContract.Presenter<View> {
        // 获取用户余额
        void getUserMoney();
        // 微信支付
        void wxPay(String orderNo);
        // 支付宝支付
        void aliPay(String orderNo);
        // 充值
        void recharge(String price, String priceNum, Integer type);
    }

}
