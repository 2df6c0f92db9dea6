/*
 * Contract that links Presenter.getConversationList(nextSeq, count) to
 * View.getConversationListSuccess, which receives one V2TIMConversationResult page; both types
 * extend the base StatusContract types.
 */
package com.zenroza.biosphere.contract.chat;

import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.zenroza.base.contract.StatusContract;

public interface IMContract {


    interface View extends StatusContract.View {
        void getConversationListSuccess(V2TIMConversationResult conversationResult);
    }

    interface Presenter extends StatusContract.Presenter<IMContract.View> {
        void getConversationList(long nextSeq, int count);
    }
}
