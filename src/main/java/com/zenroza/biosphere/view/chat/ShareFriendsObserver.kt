/*
 * Checks the banned-status reply before sharing content with a friend from chat. Status 1 shows
 * the ban dialog. Otherwise a non-empty custom message is sent to the target user; if that is
 * empty, the text is sent instead, and with neither nothing goes out.
 */
package com.zenroza.biosphere.view.chat

import android.text.TextUtils

import com.zenroza.base.dao.po.BasicsResponse
import com.zenroza.base.dao.rx.RxDialogObserver
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.bean.user.BannedInfo
import com.zenroza.biosphere.utils.CommonUtil

class ShareFriendsObserver: RxDialogObserver<BasicsResponse<BannedInfo>> {

    private var chatActivity: ChatActivity? = null
    private var customMsg: String? = null
    private var toUserId: Int? = null
    private var text: String? = null

    constructor(chatActivity: ChatActivity, customMsg:String?,toUserId: Int?,text: String?, activity: BasicsActivity) : super(activity, false){
        this.chatActivity = chatActivity
        this.customMsg = customMsg
        this.toUserId = toUserId
        this.text = text
    }


    override fun success(data: BasicsResponse<BannedInfo>) {
        if (data.data.status == 1){
            CommonUtil.showBannedDialog(chatActivity!!.context, data.data.time)
        }else{
            if (!TextUtils.isEmpty(customMsg)) {
                // The custom message wins when both are set. toUserId goes through a string
                // template, so a null id is passed as "null".
                chatActivity!!.shareCustomMessage(customMsg!!,"$toUserId")
            }else if(!TextUtils.isEmpty(text)){
                chatActivity!!.shareTextMessage(text!!,"$toUserId")
            }
        }
    }
}
