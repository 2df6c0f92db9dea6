/*
 * Maps each order state to an integer code; CANCEL starts the range at 0.
 */
package com.zenroza.biosphere.enums

enum class OrderStatus(val status: Int) {
    CANCEL(0),

    UNPAID(1),

    PAID(2),

    COURSE_FINISHED(3),

    REFUNDING(4),

    REFUND(5)
}
