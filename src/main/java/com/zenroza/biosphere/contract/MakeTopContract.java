/*
 * Declares an empty presenter and view pair on BasicsMVPContract.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface MakeTopContract {

    interface MakeTopPresenter extends BasicsMVPContract.Presenter<View> {

    }

    interface View extends BasicsMVPContract.View {
    }
}
