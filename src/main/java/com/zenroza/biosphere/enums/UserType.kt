/*
 * Maps each user kind to an integer code from 1 to 3.
 */
package com.zenroza.biosphere.enums

enum class UserType(val type: Int) {
    NORMAL(1),

    REAL_NAME(2),

    TEACHER_AUTH(3)
}
