package com.zenroza.biosphere.contract.test

import com.zenroza.base.contract.StatusContract
import com.zenroza.biosphere.bean.test.TestHistoryBean

/**
 * Paged test history, filtered by category id and type.
 */
interface TestHistoryContract {//Contract契约
    interface View : StatusContract.View  {
        fun getTestHistorySuccess(testHistoryBean: TestHistoryBean)
    }

    interface Presenter : StatusContract.Presenter<View> {
        /**
         *  获取考试历史列表
         *  @param current Int     当前页
         *  @param pageSize Int
         *  @param cateId Int
         *  @param type Int
         */
        fun getTestHistory(current: Int, pageSize: Int, cateId: Int, type: Int)
    }
}
