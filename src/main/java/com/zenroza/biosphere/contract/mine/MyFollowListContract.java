/*
 * Pairs a status-aware view with a presenter typed on it. getUserFriendList searches by content
 * with boxed paging, getOtherFriendList takes a user id with primitive paging, and follow or
 * unfollow take an id and followType. The view receives followType back as an int.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.mine.UserFriend;

import java.util.List;

public interface MyFollowListContract {
    interface View extends StatusContract.View {
        void getMyFollowListsSuccess(List<UserFriend> friendLists);

        void onFollowSuccess(int followType);

        void onUnfollowSuccess(int followType);

    }

    interface Presenter extends StatusContract.Presenter<View> {

        void getUserFriendList(String content, Integer page, Integer pageSize);
        void getOtherFriendList(int id, int page, int pageSize);

        void follow(Integer id, Integer followType);
        void unfollow(Integer id, Integer followType);

    }
}
