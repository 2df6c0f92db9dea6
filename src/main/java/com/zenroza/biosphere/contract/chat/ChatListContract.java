/*
 * MVP contract that pairs the presenter's getChatList(nextSeq, count), which pages conversations,
 * with the View's getChatListSuccess, which receives the resulting V2TIMConversationResult.
 */
package com.zenroza.biosphere.contract.chat;

import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.zenroza.base.contract.StatusContract;

public interface ChatListContract {


    interface View extends StatusContract.View {
        void getChatListSuccess(V2TIMConversationResult conversationResult);
    }

    interface ChatListPresenter extends StatusContract.Presenter<ChatListContract.View> {
        void getChatList(long nextSeq, int count);
    }
}
