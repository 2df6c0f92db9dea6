package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.BasicsMVPContract;

/**
 * @description <p>
 * 用户协议
 */
public interface UserAgreeContract {
    /**
     * Agreement text screen; the content comes back as one string.
     */
    interface View extends BasicsMVPContract.View {
        void getSystemInfoSuccess(String content);
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        /**
         * The title string decides which agreement text is loaded.
         */
        void getSystemInfo(String title);
    }
}
