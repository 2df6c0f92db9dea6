/*
 * Lists and deletes launched items. The presenter takes String paging and an id, and its view
 * receives a MyLaunchBean or a no-argument delete callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.MyLaunchBean;

public interface MyLaunchContract {
    interface MyLaunchPresenter extends StatusContract.Presenter<View> {
        /**
         * The order is page, pageSize, then userId, and all three are Strings, so a swap still
         * compiles.
         */
        void getMyLaunchList(String page, String pageSize, String userId);

        void deleteMyLaunch(String id);
    }

    interface View extends StatusContract.View {
        void getMyLaunchListSuccess(MyLaunchBean myLaunchBean);

        void deleteMyQuestionSuccess();
    }
}
