/*
 * Praise list contract on StatusContract. The presenter pages with Strings, follows users and
 * marks a message read by id. The view takes a PraiseUsListBean or a follow callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.PraiseUsListBean;

public interface PraiseUsContract {
    interface Presenter extends StatusContract.Presenter<View> {
        void getPraiseUsList(String page, String pageSize);

        void onFollow(String userId);

        void onMessageRead(String messageId);
    }

    interface View extends StatusContract.View {
        void getPraiseUsListSuccess(PraiseUsListBean praiseUsListBean);

        void onFollowSuccess();
    }
}
