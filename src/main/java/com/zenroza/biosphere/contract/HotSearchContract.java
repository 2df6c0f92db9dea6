/*
 * Declares a no-argument presenter call whose view callback receives its results as a plain list
 * of strings.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

import java.util.List;

public interface HotSearchContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getHotSearch();
    }

    interface View extends BasicsMVPContract.View {
        void getHotSearchSuccess(List<String> bean);
    }
}
