/*
 * Asks for conversations starting from a long sequence position, with an int count. The view
 * receives the Tencent IM SDK's V2TIMConversationResult.
 */
package com.zenroza.biosphere.contract;

import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.zenroza.base.contract.StatusContract;

public interface ChatListContract {

    interface View extends StatusContract.View {
        void getChatListSuccess(V2TIMConversationResult v2TIMConversationResult);

    }

    interface ChatListPresenter extends StatusContract.Presenter<View> {
        void getChatList(long nextSeq, int conversation_count);
    }
}
