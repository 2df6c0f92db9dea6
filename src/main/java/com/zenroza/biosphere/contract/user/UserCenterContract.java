/*
 * MVP pair for a user's home page. It loads a UserHomePageBean by uid, follows, unfollows and
 * blocks the user, and shares or sends messages through the friend list. onGetUserInfoError gives
 * the view a separate failure path for the profile load. getChatBannedInfo returns an Observable
 * that the caller subscribes to.
 */
package com.zenroza.biosphere.contract.user;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.mine.UserHomePageBean;
import com.zenroza.biosphere.bean.user.BannedInfo;

import io.reactivex.Observable;

import java.util.List;

public interface UserCenterContract {

    interface View extends BasicsMVPContract.View {

        void getUserInfoSuccess(UserHomePageBean data);
        void onGetUserInfoError();
        void onFollowSuccess();
        void blockSuccess(int type);

        void getMyFriendsSuccess(List<UserFriend> data);
        void shareFriendSuccess();
        void getShareUrlSuccess(String data);
        void shareOutsideSuccess(WorkShareBean data,int type);
        void sendMessageSuccess();
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {

        void getUserInfo(Integer uid);
        void onFollow(Integer uid);
        void onUnfollow(Integer id);
        /**
         * blockSuccess on the View also takes an int type.
         */
        void blockUser(int id,int type);

        void getMyFriendList(Integer page,Integer pageSize);
        void getShareUrl(Integer type,Integer sourceId);
        void shareOutside(Integer type,Integer way,Integer sourceId);
        /**
         * It has the same int, int, String, int, int shape as the other sendMessage declarations,
         * but its parameters are named to_uid, types, msg_content, game_id and msg_number.
         */
        void sendMessage(int to_uid, int types,String msg_content,int game_id,int msg_number);

        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();


    }
}
