/*
 * Declares a no-argument content request whose view callback receives the content as a single
 * string.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface LiveTimeTableContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getContent();
    }

    interface View extends BasicsMVPContract.View {
        void getContent(String content);
    }
}
