/*
 * Defines a comment list screen. The presenter loads pages of comments and sends follow, reply and
 * praise requests, and the view gets one callback for each result.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.CommentListBean;

public interface AllCommentContract {

    interface View extends StatusContract.View {
        void getCommentSuccess(CommentListBean commentListBean);

        void onFollowSuccess();

        void onReplySuccess();

        /**
         * Only reply has a failure callback. Follow and praise report success alone.
         */
        void onReplyFail();

        void onPraiseSuccess();

    }

    interface Presenter extends StatusContract.Presenter<View> {
        /**
         * The ids, page and limit are all passed as strings, not numbers.
         */
        void getCommentLists(String id, String pid, String type, String page, String limit);

        void onFollow(String userId);

        void onReply(String id, String pid, String type, String content);

        void onPraise(String answerId, String userId, String type);
    }
}
