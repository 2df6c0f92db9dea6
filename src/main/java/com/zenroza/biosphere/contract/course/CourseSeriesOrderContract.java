/*
 * Contract for ordering a series course and paying for it. The presenter gets order details
 * through getCourseOrderInfo and places the order with courseOrder, which answers through
 * courseOrderSuccess with a String. Payment goes through wxPay or aliPay, each of which needs an
 * order number.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.course.CourseOrderInfoBean;
import com.zenroza.biosphere.bean.currency.WxPayBean;

public interface CourseSeriesOrderContract {

    interface Presenter extends BasicsMVPContract.Presenter<CourseSeriesOrderContract.View>{

        void getCourseOrderInfo(int courseId, int type);

        void wxPay(String orderNo);

        void aliPay(String orderNo);

        void courseOrder(Integer courseId, int payType, String name, Integer type, String orderNo, Double discountPrice);
    }

    interface View extends BasicsMVPContract.View{

        void getCourseOrderInfoSuccess(CourseOrderInfoBean item);

        void getWxPaySuccess(WxPayBean item);

        void getAlipaySuccess(String item);

        void paySuccess();

        void courseOrderSuccess(String item);

        void payFreeSuccess();
    }
}
