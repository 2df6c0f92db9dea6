/*
 * Maps each course kind to the integer code held in its type field.
 */
package com.zenroza.biosphere.enums

enum class CourseType(val type: Int) {
    /**
     * 直播课
     */
    LIVE(1),

    /**
     * 录播课
     */
    RECORD(2),

    /**
     * 系列课
     */
    SERIES(3),

    /**
     * 拼团专享
     */
    GROUP(4)
}
