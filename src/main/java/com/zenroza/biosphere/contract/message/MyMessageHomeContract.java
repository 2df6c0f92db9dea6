/*
 * Pairs a status-aware view with a presenter typed on it for four requests. These load the
 * Conversation list, remove one conversation by string id, load a TypeMessageUnreadBean, and mark
 * all messages read. removeConversation takes id, while its success callback receives a string
 * targetId.
 */
package com.zenroza.biosphere.contract.message;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.chat.Conversation;
import com.zenroza.biosphere.bean.message.TypeMessageUnreadBean;

import java.util.List;

public interface MyMessageHomeContract {
    interface View extends StatusContract.View {
        void getConversationInfoSuccess(List<Conversation> conversationList);
        void removeConversationListSuccess(String targetId);

        void getUnReadMsgSuccess(TypeMessageUnreadBean typeMessageUnreadBean);
        void onAllMessageReadSuccess();
    }

    interface Presenter extends StatusContract.Presenter<View> {
        void getConversationList();
        void removeConversation(String id);

        void getUnReadMsg();
        void onReadAllMessage();
    }
}
