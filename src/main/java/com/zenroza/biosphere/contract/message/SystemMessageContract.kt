package com.zenroza.biosphere.contract.message

import com.zenroza.base.contract.StatusContract
import com.zenroza.biosphere.bean.message.TypeMessageBean

/**
 * Same shape as the class-start contract: a paged message list plus marking one message as read.
 */
interface SystemMessageContract {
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
     * readMsg passes both the message id and its type; readMessageSuccess echoes back only the id.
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
        fun readMsg(id: Int,type: Int)
    }
}
