/*
 * Pairs a status-aware view with a presenter typed on it for a paged list, returned to
 * getCommentMeListSuccess as one TypeMessageBean. It also marks messages read by msgId and an
 * Integer all, and success is echoed as msgId.
 */
package com.zenroza.biosphere.contract.message;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.message.TypeMessageBean;

public interface CommentMeContract {
    interface View extends StatusContract.View {

        void getCommentMeListSuccess(TypeMessageBean typeMessageBean);

        void onReadMessageSuccess(Integer msgId);
    }

    interface Presenter extends StatusContract.Presenter<View> {

        void getMessageList(Integer page);

        void readMsg(Integer msgId, Integer all);
    }
}
