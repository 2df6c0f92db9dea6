/*
 * Declares a presenter getContent that takes no arguments and a view getContent that receives the
 * result as a plain string.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface AllLevelContract {

    interface View extends BasicsMVPContract.View {
        void getContent(String content);
    }

    interface AllLevelPresenter extends BasicsMVPContract.Presenter<View> {

        void getContent();
    }
}
