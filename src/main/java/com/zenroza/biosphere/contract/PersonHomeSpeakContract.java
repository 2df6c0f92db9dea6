/*
 * Personal-home contract on StatusContract, the largest presenter here. It loads works, currency
 * balance, video lists and friend lists, and handles rewards, sharing, gifts, following and
 * collecting. The view receives beans, lists of UserFriend or GiftBean, and a balance String; only
 * rewards have a separate fail callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.MyWorksListBean;
import com.zenroza.biosphere.bean.VideoBean;

import java.util.List;

public interface PersonHomeSpeakContract {
    interface PersonHomeSpeakPresenter extends StatusContract.Presenter<View> {
        void getWorksList(String userId, String currentMenu, String page, String pageSize);

        void getMyCurrency();

        void getPersonVideoList(String type,String abbreviatedName,String videoSeq,String id);

        /**
         * Overloaded with the five-argument version below; the two differ only by argument count,
         * since both begin with a String id and an int page.
         */
        void getMyFriedLists(String id, int page, String friends_number);

        /**
         * The extra type and content arguments select this overload. The matching four-argument
         * view callback carries page, type and keyword back.
         */
        void getMyFriedLists(String id, int page, String follow_number, String type, String content);

        void onReward(String aid, String money);

        void shareFriend(String moduleId, String type, String contact);

        void getGift(String pageType);

        void onFollow(String id);

        void onCollect(String id);
    }

    interface View extends StatusContract.View {
        void getWorksListSuccess(MyWorksListBean myWorksListBean);

        void getMyCurrencySuccess(String balance);

        void getPersonVideoListSuccess(VideoBean data);

        /**
         * Overloaded by arity with the two-argument callback below. This one also returns the
         * page, type and keyword, so the view can tell which request the list belongs to.
         */
        void getMyFriendListsSuccess(List<UserFriend> myFollowBean, String page, String type, String keyword);

        void getMyFriendListsSuccess(List<UserFriend> myFansBean, String follow_number);

        void onRewardSuccess();

        void onRewardFail();

        void shareFriendSuccess();

        /**
         * Delivers the gift list together with the user's money and an aid String, so a reward can
         * follow without a separate balance call.
         */
        void getGiftSuccess(List<GiftBean> giftBeans,String userMoney, String aid);

        void onFollowSuccess();

        void onCollectSuccess();
    }
}
