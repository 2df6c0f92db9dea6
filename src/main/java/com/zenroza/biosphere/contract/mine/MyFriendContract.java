/*
 * Pairs a status-aware view with a presenter typed on it for friend lists and for follow and
 * unfollow. A list is either searched by content or fetched for a given user id.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.mine.UserFriend;

import java.util.List;

/**
 * @description <p>
 * 我的好友
 */
public interface MyFriendContract {
    /**
     * Friend list with paging through page and pageSize.
     */
    interface View extends StatusContract.View {
        void getMyFriendListSuccess(List<UserFriend> friendLists);
        void onFollowSuccess(int followType);
        void onUnfollowSuccess(int followType);
    }

    interface MyFriendPresenter extends StatusContract.Presenter<View> {
        void getMyFriendList(String content, Integer page, Integer pageSize);
        void getOtherFriendList(int id, Integer page, Integer pageSize);

        /**
         * Both take a boxed id and followType, while the view's success callbacks receive
         * followType as a primitive int.
         */
        void onFollow(Integer id, Integer followType);
        void onUnfollow(Integer id, Integer followType);
    }
}
