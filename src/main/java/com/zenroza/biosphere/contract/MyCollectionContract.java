/*
 * Declares the presenter and view for a collection list on StatusContract. Keyword, paging and
 * type are passed as strings, and the follow and delete calls each have a success callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.MyCollectListBean;

public interface MyCollectionContract {
    interface MyCollectPresenter extends StatusContract.Presenter<View> {

        void getCollectList(String keyword, String pageNum, String pageSize, String type);

        void onFollow(String id);

        void deleteCollect(String id, String type);
    }

    interface View extends StatusContract.View {
        void getCollectListSuccess(MyCollectListBean bean);

        void onFollowSuccess();

        void deleteSuccess();
    }
}
