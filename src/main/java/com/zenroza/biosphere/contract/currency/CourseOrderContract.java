/*
 * Lays out the course order flow: load order details, create an order, fetch WeChat or Alipay
 * payment data, and look up the course team id. createOrderSuccess hands back an order number
 * String, the same type of key that aliPay, wxPay and getCourseTeamId take.
 */
package com.zenroza.biosphere.contract.currency;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.course.CourseOrderInfoBean;
import com.zenroza.biosphere.bean.currency.WxPayBean;

/**
 * @package com.zenroza.biosphere.contract.currency
 * @description 课程订单Contract
 */
public interface CourseOrderContract {

    /**
     * Alipay payment data arrives as a plain String, while WeChat data arrives as a WxPayBean. The
     * team id comes back as a boxed Integer.
     */
    interface View extends StatusContract.View {
        // 获取课程订单详情
        void getOrderDetailSuccess(CourseOrderInfoBean courseOrder);
        // 创建课程订单成功
        void createOrderSuccess(String orderNo);
        // 获取微信支付信息
        void getWxPayInfo(WxPayBean wxPayInfo);
        // 获取支付宝支付信息
        void getAlipayInfo(String alipayInfo);
        // 课程支付成功
        void paySuccess();
        // 获取团队id
        void getCourseTeamIdSuccess(Integer teamId);
    }

    /**
     * order takes boxed values, so teamId, sourceId or couponId can be passed as null. originPrice
     * is a Double.
     */
    interface Presenter extends StatusContract.Presenter<View> {
        // 获取课程订单详情
        void getCourseOrderInfo(Integer courseId, Integer anew);
        // 支付宝支付
        void aliPay(String orderNo);
        // 微信支付
        void wxPay(String orderNo);
        // 创建订单
        void order(Integer teamId, String orderSource, Integer sourceId,
                   Double originPrice, String remark, Integer couponId, Integer courseId);
        // 检查课程的团队id
        void getCourseTeamId(String orderNo);
    }
}
