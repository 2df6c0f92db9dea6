package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.BasicsMVPContract;

public interface ChangePwdContract {

    /**
     * This presenter is named ChangePwdPresenter, not Presenter as in the other contracts.
     */
    interface ChangePwdPresenter extends BasicsMVPContract.Presenter<View> {
        /**
         * 修改密码
         * @param oldPassword 旧密码
         * @param newPassword 新密码
         */
        void changePwd(String oldPassword,String newPassword);

        /**
         * 获取验证码
         * @param phone 手机号
         */
        void getCode(String phone);

        /**
         * 验证
         * @param phone 手机号
         * @param code  验证码
         */
        void checkCode(String phone,String code);

        /**
         * 设置密码
         * @param password 密码
         * @param passwordRepeat 确认密码
         */
        void setPassword(String password,String passwordRepeat);

        void initData();
    }
    interface View extends BasicsMVPContract.View{


        /**
         * The result of initData arrives here as an int named time.
         */
        void getDataSuccess(int time);

        void getCodeSuccess();

        void checkCodeSuccess();

        void setPasswordSuccess();

        void changePwdSuccess();
    }
}
