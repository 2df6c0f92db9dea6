/*
 * Pairs a presenter that requests paged orders filtered by an int status and pays a free course
 * order by string id with a view for the order list and the payment result.
 */
package com.zenroza.biosphere.contract.order;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.order.OrderListBean;

public interface OrderContract {

    interface View extends StatusContract.View {
        void getOrderListSuccess(OrderListBean data);

        void paySuccess(String icon);
    }

    interface Presenter extends StatusContract.Presenter<View> {
        void getMyOrderList(int page, int pageSize, int status);

        void payFreeCourseOrder(String id);
    }
}
