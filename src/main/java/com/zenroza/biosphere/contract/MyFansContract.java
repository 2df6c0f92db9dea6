/*
 * Declares a fans-list request with int paging and a follow action on the presenter. The view
 * bound through StatusContract takes a MyFansBean and a no-argument follow callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.MyFansBean;

public interface MyFansContract {
    interface Presenter extends StatusContract.Presenter<View> {
        void getMyFansLists(String userId, int page, int pageSize);

        void onFollow(String userId);
    }

    interface View extends StatusContract.View {
        void onFollowSuccess();

        void getMyFansListsSuccess(MyFansBean myFansBean);
    }
}
