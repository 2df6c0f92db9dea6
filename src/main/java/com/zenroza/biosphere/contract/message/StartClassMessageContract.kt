package com.zenroza.biosphere.contract.message

import com.zenroza.base.contract.StatusContract
import com.zenroza.biosphere.bean.message.TypeMessageBean

/**
 * View and Presenter pair for one screen; the presenter requests data and reports results back
 * through the view's success callbacks.
 */
interface StartClassMessageContract {//Contract契约
    interface View: StatusContract.View  {
        /**
         * 获取消息列表成功
         * @param typeMessageBean TypeMessageBean
         */
        fun getMessageListSuccess(typeMessageBean: TypeMessageBean)

        /**
         * 阅读消息
         */
        fun readMessageSuccess(id: Int)

    }
    /**
     * Takes the page number to load, and marks a message read by its id and type.
     */
    interface Presenter: StatusContract.Presenter<View> {
        /**
         * 获取消息列表
         * @param page Int
         */
        fun getMessageList(page: Int)

        /**
         * 阅读消息
         * @param id Int  阅读消息的id
         * @param type Int
         */
        fun readMsg(id: Int, type: Int)
    }
}
