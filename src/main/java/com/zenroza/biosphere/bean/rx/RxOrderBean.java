/*
 * Pairs an int id with a String order number, both public and writable after construction.
 */
package com.zenroza.biosphere.bean.rx;

public class RxOrderBean {
    //视频ID或文章ID
    public int courseId;
    //订单号
    public String orderId;

    public RxOrderBean(int courseId, String orderId) {
        this.courseId = courseId;
        this.orderId = orderId;
    }
}
