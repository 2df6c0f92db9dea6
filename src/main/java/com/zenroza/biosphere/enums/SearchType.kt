/*
 * Maps each search category to a zero-based index, running from 0 to 6.
 */
package com.zenroza.biosphere.enums

enum class SearchType(val index: Int) {

    VIDEO(0),

    COURSE(1),

    DATA(2),

    NOTE(3),

    QUESTION(4),

    TOPIC(5),

    USER(6)
}
