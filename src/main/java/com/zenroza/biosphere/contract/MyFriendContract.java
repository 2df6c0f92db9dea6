/*
 * Friend-list contract whose presenter is named MyFriendPresenter rather than Presenter. It loads
 * friends with int paging and follows users. Its view takes a MyFriendBean or a follow callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.MyFriendBean;

public interface MyFriendContract {
    interface View extends StatusContract.View {
        void getMyFriendListSuccess(MyFriendBean myFriendBean);

        void onFollowSuccess();
    }

    interface MyFriendPresenter extends StatusContract.Presenter<View> {
        void getMyFriedList(String userId, int page, int pageSize);

        void onFollow(String userId);
    }
}
