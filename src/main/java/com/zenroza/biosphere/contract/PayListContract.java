/*
 * Payment contract on StatusContract. The presenter fetches currency, creates an order from five
 * String fields, and then requests a WeChat or Alipay order by order id. The view receives the
 * currency bean, an OrderBean, the channel order as a raw String, or a list of PayBean.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.CurrencyBean;
import com.zenroza.biosphere.bean.OrderBean;
import com.zenroza.biosphere.bean.PayBean;

import java.util.List;

public interface PayListContract {
    interface Presenter extends StatusContract.Presenter<View> {
        /**
         * Takes no arguments, unlike the five-argument getCurrency in MyCurrencyContract.
         */
        void getCurrency();

        /**
         * The order is module, payType, pointsId, type, token. All are Strings, so the compiler
         * will not catch a swap.
         */
        void toOrder(String module, String payType, String pointsId, String type,String token);

        void getWeChatOrder(String orderId);

        void getAlipayOrder(String orderId);
    }

    interface View extends StatusContract.View {
        void getPayListSuccess(List<PayBean> payBeans);

        void getCurrencySuccess(CurrencyBean currencyBean);

        void toOrdeSuccess(OrderBean orderBean);

        /**
         * The order comes back as an unparsed String, so any decoding is the view's job.
         */
        void getWeChatOrderSuccess(String order);

        void getAlipayOrderSuccess(String order);
    }
}
