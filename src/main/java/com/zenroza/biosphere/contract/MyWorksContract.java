/*
 * Works contract: the presenter lists works for a user and menu with String paging and deletes
 * one. The view takes a MyWorksListBean or a bare delete callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.MyWorksListBean;

public interface MyWorksContract {
    interface MyWorksPresenter extends StatusContract.Presenter<View> {
        void getWorksList(String userId, String currentMenu, String page, String pageSize);

        /**
         * Deleting needs both the video id and its type, so a caller must carry the type along
         * with each listed item.
         */
        void deleteWorks(String videoId, String videoType);
    }

    interface View extends StatusContract.View {
        void getWorksListSuccess(MyWorksListBean myWorksListBean);

        void deleteSuccess();
    }
}
