/*
 * Declares a presenter that searches by keyword with an int page and an int type and can follow by
 * id. It is paired with a view that receives a FindFriendBean or a follow confirmation.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.FindFriendBean;

public interface FindFriendContract {
    interface Presenter extends StatusContract.Presenter<View> {

        void getMyFriedLists(String keyword, int page, int type);

        void onFollow(String id);
    }

    interface View extends StatusContract.View {

        void getMyFriendListsSuccess(FindFriendBean myFriendBean);

        void onFollowSuccess();
    }
}
