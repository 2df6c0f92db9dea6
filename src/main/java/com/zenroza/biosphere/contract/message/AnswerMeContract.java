/*
 * Pairs a status-aware view with a presenter typed on it for a paged message list, returned as one
 * TypeMessageBean. It also marks messages read by msgId plus an Integer all value, and success is
 * echoed back as msgId.
 */
package com.zenroza.biosphere.contract.message;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.message.TypeMessageBean;

public interface AnswerMeContract {
    interface View extends StatusContract.View {

        void getMessageListSuccess(TypeMessageBean typeMessageBean);

        void onReadMessageSuccess(Integer msgId);
    }

    interface Presenter extends StatusContract.Presenter<View> {
        void getMessageList(Integer page);

        void readMsg(Integer msgId, Integer all);
    }

}
