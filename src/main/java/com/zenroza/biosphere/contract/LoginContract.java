/*
 * Declares the presenter and view for login, registration and account setup, with every argument
 * passed as a string. It covers verification code, login, register, category lookup, combined
 * login-register, agreement, profile change and password reset. The view gets beans, lists or
 * plain strings back.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.AgreementBean;
import com.zenroza.biosphere.bean.CodeBean;
import com.zenroza.biosphere.bean.CourseCategoryBean;

import java.util.List;

public interface LoginContract {

    interface LoginPresenter extends BasicsMVPContract.Presenter<View> {
        void getVerificationCode(String phone, String type);
        void toLogin(String phone, String smsCode);
        /**
         * Takes thirteen string fields in a fixed order. Callers must match positions exactly,
         * because the compiler cannot catch two swapped values.
         */
        void register(String phone,String smsCode,String password,String address,String avatar,String realName,String nickname,String gender,String examination,String school,
        String major,String grade,String inviteCode);
        void getCourseCate(String courseLevel,String pid);

        void loginRegister(String phone,String password,String type,String inviteCode);

        void getAgreement();

        /**
         * Takes twelve positional strings. Several are shared with register, but phone, smsCode,
         * password and inviteCode are dropped, and notice, status and voice are added.
         */
        void changeUserInfo(String address,String avatar,String realName,String nickname,String gender,String examination,String school,
                                     String major,String grade,String notice,String status,String voice);

        void forgetPwd(String phone,String smsCode,String password);
    }

    interface View extends BasicsMVPContract.View {

        void getCodeSuccess(CodeBean bean);
        void toLoginSuccess();
        void registerSuccess();
        void getCourseCateSuccess(List<CourseCategoryBean> list);

        void loginRegisterSuccess(String moble,String password,String invite_code);

        void getAgreementSuccess(AgreementBean bean);

        /**
         * Delivers three separate status strings rather than a bean.
         */
        void changeUserInfoSuccess(String isVerified,String isClassTeacher,String isStaff);
    }
}
