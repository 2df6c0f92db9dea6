package com.zenroza.biosphere.contract.login;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.contract.BasicsMVPContract;

/**
 * Login supports a code sent to the phone, a password and two third-party routes.
 */
public interface LoginContract {
    interface View extends BasicsMVPContract.View {

        void sendLoginCodeSuccess();

        /**
         * Password and code logins report only a uid, while third-party logins return a full
         * UserInfoBean.
         */
        void loginSuccess(int uid);

        void loginByThirdPartySuccess(UserInfoBean userInfoBean);
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {

        void loginSendCode(String mobile);

        /**
         * Takes a mobile token along with the mobile number and the password.
         */
        void loginByPassword(String mobile, String password, String mobileToken);

        void loginByWx(String code);

        void loginByDd(String code);
    }
}
