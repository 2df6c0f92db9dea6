/*
 * Pairs a status-aware view with a presenter typed on it for a paged list returned as one
 * TypeMessageBean. readMsg takes msgId with an Integer allRead, and success comes back to
 * onMessageReadSuccess as msgId.
 */
package com.zenroza.biosphere.contract.message;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.message.TypeMessageBean;

public interface PraiseCollectContract {

    interface View extends StatusContract.View {


        void getMessageListSuccess(TypeMessageBean typeMessageBean);

        void onMessageReadSuccess(Integer msgId);
    }


    interface Presenter extends StatusContract.Presenter<View> {

        void getMessageList(Integer page);

        void readMsg(Integer msgId, Integer allRead);
    }

}
