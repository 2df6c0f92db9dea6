/*
 * Pairs a status-aware view with a presenter typed on it for listing fans and for follow and
 * unfollow. Fans are listed either by nickName, followType and page, or for a given user id with
 * page and pageSize. Follow and unfollow take an id and a followType.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.mine.UserFriend;

import java.util.List;

/**
 * @description <p>
 * 粉丝列表
 */
public interface MyFansContract {

    interface View extends StatusContract.View {
        void getMyFansListsSuccess(List<UserFriend> fans);
        void onFollowSuccess(int status);
        void onUnfollowSuccess(int status);
    }

    interface Presenter extends StatusContract.Presenter<View> {

        void getMyFansLists(String nickName, int followType,int page);

        void onFollow(Integer id, Integer followType);
        void onUnfollow(Integer id, Integer followType);

        void getOtherFansList(int id,int page,int pageSize);
    }
}
