/*
 * Declares a StatusContract pair for a paged message list and for marking one entry read.
 */
package com.zenroza.biosphere.contract.message;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.message.MessageBean;

import java.util.List;

public interface CollectUsContract {

    interface Presenter extends StatusContract.Presenter<View> {
        void getCollectUsList(Integer pageSize, Integer pageNum);

        void onCollectMessageRead(Integer followUserId);
    }

    interface View extends StatusContract.View {
        void getCollectUsListSuccess(List<MessageBean.Message> messageList);

        /**
         * Unlike the follow-capable message contracts, this read callback receives a message
         * String.
         */
        void onCollectMessageReadSuccess(String msg);
    }
}
