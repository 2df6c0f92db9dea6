/*
 * Declares a StatusContract pair for a paged comment-message list, with follow, unfollow and
 * mark-read requests.
 */
package com.zenroza.biosphere.contract.message;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.message.MessageBean;

import java.util.List;

public interface CommentUsContract {

    interface Presenter extends StatusContract.Presenter<View> {
        /**
         * Takes pageSize first and pageNum second, the same order as the answer contract.
         */
        void getCommentUsList(Integer pageSize, Integer pageNum);

        void onFollow(Integer followUserId);

        void onUnfollow(Integer followUserId);

        void onMessageRead(Integer followUserId);
    }

    interface View extends StatusContract.View {
        void getCommentUsListSuccess(List<MessageBean.Message> messageList);

        /**
         * Only this one follow callback exists; there is none named for unfollow.
         */
        void onFollowSuccess();

        void onReadMessageSuccess();
    }
}
