/*
 * MVP pair for binding a mobile number. getCode requests a code for the number, and bindAccount
 * submits the code together with the number and a mobile token. bindAccountSuccess receives a
 * boolean isSignUp.
 */
package com.zenroza.biosphere.contract.user;

import com.zenroza.base.contract.BasicsMVPContract;

public interface BindPhoneContract {

    interface View extends BasicsMVPContract.View {
        void bindAccountSuccess(boolean isSignUp);
        void getCodeSuccess();
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void bindAccount(String code, String mobile,String mobileToken);
        void getCode(String mobile);
    }
}
