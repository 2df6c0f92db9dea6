/*
 * Pairs a view with a presenter typed on it. getCode and checkCode take a mobile string, checkCode
 * also takes a code, and accountVanish takes nothing, and each success reaches the view without
 * data.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.BasicsMVPContract;

/**
 * @description <p>
 * 注销确认
 */
public interface SignOutSureContract {

    interface View extends BasicsMVPContract.View {

        void getCodeSuccess();
        
        void checkCodeSuccess();

        void vanishSuccess();

    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {

        void getCode(String mobile);

        void checkCode(String mobile, String code);

        void accountVanish();
    }
}
