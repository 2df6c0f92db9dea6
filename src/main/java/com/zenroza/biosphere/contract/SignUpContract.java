/*
 * Declares the sign-up presenter and its view. Every request takes an id or order-number string
 * and returns void, so results reach the screen only through the View callbacks, including a
 * failure callback that gets an int status.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.SignDetailsBean;

public interface SignUpContract {
    interface Presenter extends StatusContract.Presenter<View>{
        void toSignUp(String signId);
        void getSignUpDetails(String signId);
        void onFollow(String userId);
        void surePayNew(String orderNo);
        void surePay(String orderNo);
    }
    interface View extends StatusContract.View{
        void getSignUpDetailsSuccess(SignDetailsBean bean);
        void toSignUpSuccess();//报名报名
        void getSignDetailsFail(int status);
        void onFollowSuccess();//关注用户
        void surePaySuccess();

    }
}
