/*
 * Maps each kind of ordered goods to an integer code from 1 to 4.
 */
package com.zenroza.biosphere.enums

enum class OrderGoodsType(val type: Int) {
    NORMAL_COURSE(1),

    DATA(2),

    SERIES_COURSE(3),

    GROUP_COURSE(4)
}
