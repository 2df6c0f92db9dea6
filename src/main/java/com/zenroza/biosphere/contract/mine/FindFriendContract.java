/*
 * Pairs a status-aware view with a presenter typed on it. A search by nickName returns a
 * UserFriend list, and follow or unfollow by boxed id report success to the view without data.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.mine.UserFriend;

import java.util.List;

/**
 * @description <p>
 * 查找好友
 */
public interface FindFriendContract {
    interface View extends StatusContract.View {
        void getMyFriendListsSuccess(List<UserFriend> friendLists);

        void onFollowSuccess();

        void onUnfollowSuccess();
    }

    interface Presenter extends StatusContract.Presenter<View> {

        void getMyFriendLists(String nickName);

        void onFollow(Integer id);

        void onUnfollow(Integer id);
    }

}
