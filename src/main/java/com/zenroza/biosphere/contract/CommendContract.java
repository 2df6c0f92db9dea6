/*
 * Declares empty view and presenter interfaces that add nothing beyond BasicsMVPContract.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface CommendContract {

    interface View extends BasicsMVPContract.View {

    }

    interface CommendPresenter extends BasicsMVPContract.Presenter<View> {
      
    }
}
