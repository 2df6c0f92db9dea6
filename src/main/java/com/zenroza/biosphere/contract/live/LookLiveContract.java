package com.zenroza.biosphere.contract.live;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.live.LookLiveBean;

import java.util.List;

/**
 * Declares the watching-live contract on StatusContract. The Presenter loads live details, gifts
 * and the user's currency, sends gifts, and follows a user. The View receives each result and has
 * a failure callback only for live details.
 */
public interface LookLiveContract {
    /**
     * 直播详情
     */
    interface Presenter extends StatusContract.Presenter<View> {
        void getOpenLiveDetails(String liveId);

        void getGift(String liveId);

        void sendGift(String liveId, GiftBean gift);

        /**
         * sendGift is overloaded: one form takes a GiftBean, the other a user id and a count. Both
         * take liveId as a String, but in different positions.
         */
        void sendGift(String userId, String liveId, int num);

        void getMyCurrency();

        void onFollow(String userId);
    }

    interface View extends StatusContract.View {

        void getOpenLiveDetailsFailed();

        void getOpenLiveDetailsSuccess(LookLiveBean data);

        void getGiftSuccess(List<GiftBean> gifts);

        /**
         * Overload that carries the user's money and the aid along with the gift list.
         */
        void getGiftSuccess(List<GiftBean> gifts, String userMoney, String aid);

        void sendGiftSuccess(GiftBean gift);

        /**
         * sendGiftSuccess is likewise overloaded by argument type, taking either a GiftBean or an
         * int.
         */
        void sendGiftSuccess(int num);

        void getMyCurrencySuccess(String studyCurrency);

        void onFollowSuccess();
    }

}
