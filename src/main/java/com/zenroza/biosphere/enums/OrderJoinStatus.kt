package com.zenroza.biosphere.enums

/**
 * 用户参加活动状态
 */
enum class OrderJoinStatus(val status: Int) {
    /**
     * 已解散
     */
    CANCEL(0),

    /**
     * 已参团
     */
    JOINED(1),

    /**
     * 已拼团
     */
    SUCCESS(2),

    /**
     * 拼团失败
     */
    FAIL(3),

    /**
     * 活动已结束
     */
    ACTIVITY_OVER(4)
}
