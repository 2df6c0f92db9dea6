package com.zenroza.biosphere.contract.order

import com.zenroza.base.contract.StatusContract
import com.zenroza.biosphere.bean.common.WorkShareBean
import com.zenroza.biosphere.bean.mine.SystemInfoBean
import com.zenroza.biosphere.bean.mine.UserFriend
import com.zenroza.biosphere.bean.order.TeamInfoBean

/**
 * Covers the group order detail screen: loading the order, sharing it outside the app or to
 * friends, and sending chat messages.
 */
interface GroupOrderDetailContract {
    interface View : StatusContract.View {
        fun getGroupOrderInfoSuccess(teamInfoBean: TeamInfoBean)

        /**
         * 获取好友列表成功
         * @param userFriends List<UserFriend>
         */
        fun getMyFriendsSuccess(userFriends: List<UserFriend>)

        /**
         * 获取分享连接地址成功
         * @param url String
         */
        fun getShareUrlSuccess(url: String)

        /**
         * 分享链接到第三方软件成功
         * @param shareBean WorkShareBean
         * @param way Int
         */
        fun shareOutsideSuccess(shareBean: WorkShareBean, way: Int)

        /**
         * 获取系统信息成功
         * @param systemInfoBean SystemInfoBean
         */
        fun getSystemInfoBean(systemInfoBean: SystemInfoBean)

        /**
         * Called when loading the group order fails; it carries no error detail.
         */
        fun getGroupInfoError()

        fun sendMessageSuccess()

        /**
         * 分享到聊天界面成功
         */
        fun shareFriendSuccess()
    }

    /**
     * Sharing to a friend takes two steps here: fetch the share url, then send it as a message
     * with its source type and id.
     */
    interface Presenter : StatusContract.Presenter<View> {
        /**
         * 获取拼团订单详情
         * @param groupId Int
         */
        fun getGroupOrderInfo(groupId: Int)

        /**
         * 获取系统信息
         * @param title String
         */
        fun getSystemInfo(title: String)

        /**
         * 分享到第三方软件
         * @param type Int
         * @param way Int
         * @param sourceId Int
         */
        fun shareOutSide(type: Int, way: Int, sourceId: Int)

        /**
         * 获取好友列表
         * @param page Int
         * @param pageSize Int
         */
        fun getMyFriendList(page: Int, pageSize: Int)

        /**
         * 获取链接地址
         * @param type Int
         * @param sourceId Int
         */
        fun getShareUrl(type: Int, sourceId: Int)

        /**
         * 发送消息
         * @param userId Int
         * @param msgType Int
         * @param msgBody String
         * @param sourceType Int
         * @param sourceId Int
         */
        fun sendMessage(userId: Int, msgType: Int, msgBody: String,sourceType: Int,sourceId: Int)

    }
}
