/*
 * Has the same shape as AnswerUsContract: a paged list request with page and page_size as strings,
 * plus follow and read-marking calls.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.CommentUsListBean;

public interface CommentUsContract {

    interface View extends StatusContract.View {
        void getCommentUsListSuccess(CommentUsListBean commentUsListBean);

        void onFollowSuccess();

    }

    interface Presenter extends StatusContract.Presenter<View> {
        void getCommentUsList(String page, String page_size);

        /**
         * Like AnswerUsContract, onFollow takes a string named type, and onMessageRead has no view
         * callback.
         */
        void onFollow(String type);

        void onMessageRead(String id);

    }
}
