/*
 * MVP contract for checking out a course. The presenter loads order info, then creates either a
 * group order (createOrder) or an ordinary one (alikeOrder) from the same discount parameters. It
 * then requests payment data for the order id through wxPay or aliPay. The view receives the order
 * info, the created order id and the payment data.
 */
package com.zenroza.biosphere.contract.course

import com.zenroza.base.contract.StatusContract
import com.zenroza.biosphere.bean.course.CourseOrderInfoBean
import com.zenroza.biosphere.bean.currency.WxPayBean

interface GroupCourseOrderContract {

    interface View : StatusContract.View {
        fun getOrderInfoSuccess(courseOrderInfo: CourseOrderInfoBean)

        /**
         * Receives only an order id, unlike getWxPayInfo, which receives a full and possibly null
         * WxPayBean.
         */
        fun getAlipayInfo(orderId: String)

        fun getWxPayInfo(wxPayBean: WxPayBean?)

        fun createOrderSuccess(orderId: String)

    }

    interface Presenter : StatusContract.Presenter<View> {
        //获取课程订单详情
        fun getCourseOrderInfo(id: Int, selectCourseId: String? ,anew: Int)

        //创建拼团订单
        fun createOrder(
            id: Int, price: String?, isDiscount: Int, discountPrice: Double,
            discountCourseId: String?, discountId: Int?, joinId: Int?
        )

        //创建普通订单
        fun alikeOrder(
            id: Int, price: String?, isDiscount: Int, discountPrice: Double,
            discountCourseId: String?, discountId: Int?, joinId: Int?
        )

        fun wxPay(orderId: String?)

        fun aliPay(orderId: String?)
    }
}
