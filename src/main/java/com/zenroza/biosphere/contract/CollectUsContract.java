/*
 * Loads a paged list of CollectUsListBean.DataBean items and marks single items as read.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.CollectUsListBean;

import java.util.List;

public interface CollectUsContract {

    interface View extends StatusContract.View {
        void getCollectUsListSuccess(List<CollectUsListBean.DataBean> collectUsListBean);

        void onCollectMessageReadSuccess(String id);

    }

    interface Presenter extends StatusContract.Presenter<View> {
        void getCollectUsList(int page, int page_size);

        /**
         * Here page, page_size and id are ints, but onCollectMessageReadSuccess returns the id as
         * a String.
         */
        void onCollectMessageRead(int id);


    }
}
