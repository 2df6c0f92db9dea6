/*
 * Order-list contract on StatusContract. The presenter filters orders by status and title with
 * String paging and can follow a user. The view has an OrderListBean callback, a no-argument
 * failed(), and a follow callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.OrderListBean;

public interface OrderContract {
    interface OrderPresenter extends StatusContract.Presenter<View> {
        /**
         * The order is status, page, pageSize, title, all Strings.
         */
        void getOrderList(String status,String page,String pageSize,String title);
        void onFollow(String userId);
    }

    interface View extends StatusContract.View {
        void getOrderListSuccess(OrderListBean orderListBean);
        void failed();
        void onFollowSuccess();
    }
}
