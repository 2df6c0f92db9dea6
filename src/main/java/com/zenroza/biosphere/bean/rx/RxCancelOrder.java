/*
 * Carries the id of one order; the final field cannot change after construction.
 */
package com.zenroza.biosphere.bean.rx;

public class RxCancelOrder {
    private final String orderId;

    public RxCancelOrder(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
