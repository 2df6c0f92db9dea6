/*
 * Declares a StatusContract pair for a paged invitation-message list, with follow, unfollow and
 * mark-read requests.
 */
package com.zenroza.biosphere.contract.message;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.message.MessageBean;

import java.util.List;

public interface InvitationUsContract {

    interface Presenter extends StatusContract.Presenter<View> {
        /**
         * Takes page before pageSize, the reverse of the answer and comment contracts.
         */
        void getInvitationUsList(Integer page, Integer pageSize);

        void onFollow(Integer followUserId);

        void onUnfollow(Integer followUserId);

        void onMessageRead(Integer followUserId);
    }

    interface View extends StatusContract.View {
        /**
         * Named getInviteUsListSuccess rather than after the contract, and its read callback is
         * onMessageReadSuccess.
         */
        void getInviteUsListSuccess(List<MessageBean.Message> messageList);

        void onFollowSuccess();

        void onMessageReadSuccess();
    }
}
