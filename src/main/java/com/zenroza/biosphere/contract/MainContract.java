/*
 * Declares MainPresenter bound to MainView, pairing the no-argument getAppMessages call with a
 * callback that receives an UpdateAppBean.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.UpdateAppBean;

public interface MainContract {

    interface MainPresenter extends BasicsMVPContract.Presenter<MainView> {
        void getAppMessages();
    }

    interface MainView extends BasicsMVPContract.View {
        void getAppMessagesSuccess(UpdateAppBean bean);
    }
}
