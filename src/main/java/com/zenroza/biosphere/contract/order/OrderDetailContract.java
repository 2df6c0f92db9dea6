/*
 * Declares a presenter that acts on one order by string id to fetch, delete, pay for a free
 * course, or cancel it. The view has a success callback for each of these and one failure callback
 * for fetching.
 */
package com.zenroza.biosphere.contract.order;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.order.OrderDetailBean;

public interface OrderDetailContract {
    interface View extends BasicsMVPContract.View {
        void getOrderInfoSuccess(OrderDetailBean data);
        void deleteOrderSuccess(String icon);
        void getOrderInfoFail();

        void paySuccess();

        /**
         * Cancel success returns a String named orderType rather than the order id that was passed
         * to cancelOrder.
         */
        void cancelOrderSuccess(String orderType);
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getOrderInfo(String orderId);
        void delOrder(String id);
        void payFreeCourseOrder(String id);

        void cancelOrder(String orderId);
    }
}
