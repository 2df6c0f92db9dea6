/*
 * An empty presenter and view pair on BasicsMVPContract; all behaviour is inherited.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface MyPublishContract {
    interface MyPublishPresenter extends BasicsMVPContract.Presenter<View> {
    }

    interface View extends BasicsMVPContract.View {
    }
}
