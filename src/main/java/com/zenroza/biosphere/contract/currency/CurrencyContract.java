/*
 * Declares empty View and Presenter interfaces, so implementers get only what BasicsMVPContract
 * supplies.
 */
package com.zenroza.biosphere.contract.currency;

import com.zenroza.base.contract.BasicsMVPContract;

public interface CurrencyContract {

    interface View extends BasicsMVPContract.View {
    }
    interface Presenter extends BasicsMVPContract.Presenter<View> {
    }
}
