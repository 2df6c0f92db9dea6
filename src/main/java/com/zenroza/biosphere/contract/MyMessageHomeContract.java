/*
 * Message-home contract with three presenter requests: a String-paged list, marking one message
 * read by id, and marking all read. The view has a callback for each, and only the list callback
 * carries data, a MyMessageHomeBean.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.MyMessageHomeBean;

public interface MyMessageHomeContract {
    interface Presenter extends StatusContract.Presenter<View> {
        void getMessageHomeList(String page, String pageSize);

        void onMessageRead(String messageId);

        void readAllMessage();
    }

    interface View extends StatusContract.View {
        void getMessageHomeListSuccess(MyMessageHomeBean myMessageHomeBean);

        void onMessageReadSuccess();

        void onAllMessageReadSuccess();
    }
}
