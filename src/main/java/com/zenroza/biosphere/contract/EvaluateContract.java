/*
 * Declares an empty pair whose presenter names EvaluateContract.View explicitly as its view type.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface EvaluateContract {

    interface Presenter extends BasicsMVPContract.Presenter<EvaluateContract.View> {
    }

    interface View extends BasicsMVPContract.View {
    }
}
