/*
 * Carries one order id, stored once in a final field by the constructor.
 */
package com.zenroza.biosphere.bean.rx;

public class RxDelOrder {
    private final String orderId;

    public RxDelOrder(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
