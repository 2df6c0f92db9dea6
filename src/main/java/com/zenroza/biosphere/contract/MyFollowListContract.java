/*
 * Pairs a presenter that loads a followed-users list, paged with ints, and follows a user, with a
 * view that takes a MyFollowBean or a plain follow callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.MyFollowBean;

public interface MyFollowListContract {
    interface Presenter extends StatusContract.Presenter<View> {
        void getMyFollowLists(String userId, int page, int pageSize);

        void onFollow(String userId);
    }

    interface View extends StatusContract.View {
        void getMyFollowListsSuccess(MyFollowBean myFollowBean);

        void onFollowSuccess();
    }
}
