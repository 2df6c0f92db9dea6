/*
 * Pairs a paged list request with getAnswerUsListSuccess and a follow request with
 * onFollowSuccess, on top of StatusContract.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.AnswerUsListBean;

public interface AnswerUsContract {

    interface View extends StatusContract.View {
        void getAnswerUsListSuccess(AnswerUsListBean answerUsListBean);

        void onFollowSuccess();

    }

    interface Presenter extends StatusContract.Presenter<View> {
        void getAnswerUsList(String page, String page_size);

        /**
         * onFollow takes one string named type, not the userId used by onFollow elsewhere.
         * onMessageRead has no matching view callback.
         */
        void onFollow(String type);

        void onMessageRead(String id);

    }
}
