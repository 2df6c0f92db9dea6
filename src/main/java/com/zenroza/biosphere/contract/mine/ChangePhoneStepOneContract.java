/*
 * Pairs a view with a presenter typed on it. getCode takes a mobile string and checkCode takes
 * that mobile with its code, and each success reaches the view without data.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.BasicsMVPContract;

/**
 * @description <p>
 * 修改手机号 第一步
 */
public interface ChangePhoneStepOneContract {

    interface View extends BasicsMVPContract.View {

        void getCodeSuccess();
        void checkCodeSuccess();
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {

        void getCode(String mobile);

        void checkCode(String originMobile, String originCode);
    }
}
