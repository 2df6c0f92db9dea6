/*
 * Declares a contract that fetches system information by a String type and returns its content as
 * a String.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.BasicsMVPContract;

public interface AboutAppContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getSystemInfo(String type);
    }
    interface View extends BasicsMVPContract.View{
        void getSystemInfoSuccess(String content);
    }
}
