/*
 * Declares empty view and presenter interfaces that add nothing to the basic MVP contract.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface ChatContract {

    interface View extends BasicsMVPContract.View {

    }

    interface ChatPresenter extends BasicsMVPContract.Presenter<View> {

    }
}
