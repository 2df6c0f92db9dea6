/*
 * Declares a StatusContract pair for a paged praise-message list and for marking one entry read.
 */
package com.zenroza.biosphere.contract.message;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.message.MessageBean;

import java.util.List;

public interface PraiseUsContract {

    interface Presenter extends StatusContract.Presenter<View> {
        /**
         * Takes page before pageSize, like the invitation contract.
         */
        void getPraiseUsList(Integer page, Integer pageSize);

        void onPraiseMessageRead(Integer followUserId);
    }

    interface View extends StatusContract.View {
        void getPraiseUsListSuccess(List<MessageBean.Message> messageList);

        /**
         * The read callback receives a message String, as in the collect contract.
         */
        void onPraiseMessageReadSuccess(String msg);
    }
}
