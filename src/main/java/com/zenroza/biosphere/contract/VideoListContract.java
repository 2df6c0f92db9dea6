/*
 * Connects the video-list presenter to its view. It covers loading the list, following,
 * collecting, rewarding, fetching gifts and currency, and sharing with friends. Every request is
 * void, so results arrive only through the View callbacks, some of which echo request arguments
 * back.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.VideoBean;

import java.util.List;

public interface VideoListContract {
    interface Presenter extends StatusContract.Presenter<View>{
        void getVideoList(String nianji,String competence,String source,String status);
        void onFollow(String userId);
        void onCollect(String aid);
        void onReward(String aid,String money);
        void getGift(String vid);
        void shareFriend(String moduleId,String type,String contact);
        /**
         * The next overload adds nianji and source. The View mirrors this with two
         * getMyFriendListsSuccess overloads, and the longer one also takes nianji and source back.
         */
        void getMyFriedLists(String type,int start,String keyword);
        void getMyFriedLists(String type,int start,String keyword,String nianji,String source);
        void getMyCurrency();
    }
    interface View extends StatusContract.View{
        /**
         * Besides the bean, this callback also receives a userId string.
         */
        void getVideoListSuccess(VideoBean bean,String userId);
        void onFollowSuccess();
        void onCollectSuccess();
        void onRewardSuccess();
        /**
         * This is the only failure callback this View declares. Other requests report through
         * success callbacks or the base StatusContract view.
         */
        void onRewardFail();
        void getGiftSuccess(List<GiftBean> beans);
        /**
         * Overload that echoes userMoney and aid so a pending reward can continue after the gift
         * list loads.
         */
        void getGiftSuccess(List<GiftBean> beans,String userMoney,String aid);
        void getMyFriendListsSuccess(List<UserFriend> bean,String keyword);
        void getMyFriendListsSuccess(List<UserFriend> bean,String keyword,String nianji,String source);
        void getMyCurrencySuccess(String currency);
        void shareFriendSuccess();
    }
}
