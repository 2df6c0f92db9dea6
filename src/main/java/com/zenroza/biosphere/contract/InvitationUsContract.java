/*
 * Declares the presenter and view for an invitation list on StatusContract. Its string paging,
 * follow and message read calls are each matched by a success callback in the view.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.InvitationUsListBean;

public interface InvitationUsContract {

    interface Presenter extends StatusContract.Presenter<View> {
        void getInvitationUsList(String pageNum, String pageSize);

        void onFollow(String id);

        void onMessageRead(String id);
    }

    interface View extends StatusContract.View {
        void getInvationUsListSuccess(InvitationUsListBean bean);

        void onFollowSuccess();

        void onMessageReadSuccess();
    }
}
