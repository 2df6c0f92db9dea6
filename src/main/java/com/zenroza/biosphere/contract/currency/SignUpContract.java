/*
 * Declares a sign-up and payment contract on StatusContract. The Presenter takes a course id or an
 * order serial string. The View takes an order serial, order and user details, WeChat or Alipay
 * payment data, or a bare success call.
 */
package com.zenroza.biosphere.contract.currency;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.course.CourseOrderInfoBean;
import com.zenroza.biosphere.bean.currency.WxPayBean;

public interface SignUpContract {
    interface Presenter extends StatusContract.Presenter<View> {
        void getSignUp(Integer courseId);

        void wxPay(String orderSn);

        void aliPay(String orderSn);

        void surePay(String orderSn);
    }

    interface View extends StatusContract.View {
        /**
         * These two names differ by one letter. getSignUpDetailsSuccess takes only the order
         * serial, while getSignUpDetailSuccess takes the full order info and user info.
         */
        void getSignUpDetailsSuccess(String orderSn);

        void getSignUpDetailSuccess(CourseOrderInfoBean orderInfo, UserInfoBean userInfo);

        void getWxPayInfo(WxPayBean wxPayBean);

        void getAlipayInfo(String info);

        void paySuccess();
    }
}
