/*
 * Drives the share popup from the chat screen. Picking a friend runs a banned-status check whose
 * reply ShareFriendsObserver handles, and refresh or load-more fetch the friend list page by page.
 * Paging state lives on ChatActivity as sharePage, loadedSharePage and sharePageSize.
 */
package com.zenroza.biosphere.view.chat

import com.zenroza.biosphere.pop.SharePop

class ShareListener: SharePop.SimpleShareListener {

    private var chatActivity: ChatActivity? = null
    private var customMsg: String? = null
    private var text: String? = null

    constructor(chatActivity: ChatActivity, customMsg:String?,text: String?) : super(){
        this.chatActivity = chatActivity
        this.customMsg = customMsg
        this.text = text
    }

    override fun shareFriends(source_id: Int?, to_user_id: Int?, share_type: Int?) {
        chatActivity!!.presenter.chatBannedInfo.subscribe(ShareFriendsObserver(chatActivity!!,customMsg,to_user_id,text,chatActivity!!.context))
    }

    override fun onRefresh() {
        // Refresh always starts again from page 1; for example, after pages 1 to 3 are loaded,
        // page 1 is asked for.
        chatActivity!!.sharePage = 1
        chatActivity!!.presenter.getMyFriendList(chatActivity!!.sharePage,chatActivity!!.sharePageSize)
    }

    override fun onLoadMore() {
        // The page after the last one loaded is requested, so a failed load is asked for again.
        chatActivity!!.sharePage = chatActivity!!.loadedSharePage + 1
        chatActivity!!.presenter.getMyFriendList(chatActivity!!.sharePage,chatActivity!!.sharePageSize)
    }
}
