/*
 * An empty pair on BasicsMVPContract. The view is named RegistView, and the presenter's type
 * parameter points at that name.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface RegistContract {
    interface RegistView extends BasicsMVPContract.View {

    }

    interface RegistPresenter extends BasicsMVPContract.Presenter<RegistView> {

    }
}
