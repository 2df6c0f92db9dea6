/*
 * Declares the presenter and view for watching a live room on StatusContract. It covers follow,
 * gift listing and sending, room details and currency balance. Both gift listing and gift sending
 * have overloaded callbacks, so implementers must handle every variant.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.GiftBean;
import com.zenroza.biosphere.bean.LookLiveBean;

import java.util.List;

public interface LookLiveContract {
    interface Presenter extends StatusContract.Presenter<View> {

        void onFollow(String id);

        void getGift(String type);

        /**
         * Overloaded: one form takes a type, a number string and an int gift; the other takes a
         * type and a GiftBean.
         */
        void sendGift(String type,String number,int gift);
        void sendGift(String type, GiftBean giftBean);

        void getOpenLiveDetails(String roomId);

        void getMyCurrency();
    }

    interface View extends StatusContract.View {

        void onFollowSuccess();

        void getGiftSuccess(List<GiftBean> dataList,String userMoney, String aid);

        void getGiftSuccess(List<GiftBean> dataList);

        void sendGiftSuccess(GiftBean bean);
        void sendGiftSuccess(int code);

        void getOpenLiveDetailsSuccess(LookLiveBean bean);

        void getOpenLiveDetailsFailed();

        void getMyCurrencySuccess(String price);
    }
}
