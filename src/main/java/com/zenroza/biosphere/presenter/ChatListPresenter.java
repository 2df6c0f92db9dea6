/*
 * Presenter that loads pages of instant-message conversations through V2TIMManager's conversation
 * manager. The result is passed as-is to getChatListSuccess. getData always asks for a fixed first
 * page, while getChatList lets the caller choose the page start and size. The onError callbacks
 * are empty, so the view gets no call on failure.
 */
package com.zenroza.biosphere.presenter;

import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.contract.ChatListContract;

public class ChatListPresenter extends StatusPresenter<ChatListContract.View> implements ChatListContract.ChatListPresenter {

    public ChatListPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getData() {
        // A fixed request: start position 1 and up to 20 conversations.
        V2TIMManager.getConversationManager().getConversationList(1L, 20, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                view.getChatListSuccess(v2TIMConversationResult);

            }

            @Override
            public void onError(int code, String desc) {

            }
        });

    }


    @Override
    public void getChatList(long start, int number) {
        // start and number are passed through unchanged to the SDK paging call.
        V2TIMManager.getConversationManager().getConversationList(start, number, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                view.getChatListSuccess(v2TIMConversationResult);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });

    }


}
