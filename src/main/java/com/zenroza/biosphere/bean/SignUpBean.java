/*
 * Carries the single order id made by a course sign-up; with no setter it is only read.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;

/**
 * The answer to signing up for a course: the order it made.
 */
public class SignUpBean implements Serializable {

    private int order_id;

    public int getOrder_id() {
        return order_id;
    }
}
