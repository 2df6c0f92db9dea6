/*
 * Same two fields as RxOrderBean but a separate class, so the two can be told apart by type.
 */
package com.zenroza.biosphere.bean.rx;

public class RxSeriesCourseOrderBean {
    //系列课ID或文章ID
    public int courseId;
    //订单号
    public String orderId;

    public RxSeriesCourseOrderBean(int courseId, String orderId) {
        this.courseId = courseId;
        this.orderId = orderId;
    }
}
