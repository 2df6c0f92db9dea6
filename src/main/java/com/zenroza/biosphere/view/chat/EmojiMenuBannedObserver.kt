/*
 * Handles the banned-status reply when the emoji menu is toggled in the chat screen. Status 1
 * means banned: the message box loses focus, the keyboard closes and a dialog shows the ban time.
 * Any other status swaps the emoji menu and the keyboard.
 */
package com.zenroza.biosphere.view.chat

import android.view.View

import com.zenroza.base.dao.po.BasicsResponse
import com.zenroza.base.dao.rx.RxDialogObserver
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.bean.user.BannedInfo
import com.zenroza.biosphere.utils.CommonUtil
import com.zenroza.commoncore.utils.SoftInputUtils

class EmojiMenuBannedObserver: RxDialogObserver<BasicsResponse<BannedInfo>> {

    private var chatActivity: ChatActivity? = null

    constructor(chatActivity: ChatActivity, activity: BasicsActivity) : super(activity, false){
        this.chatActivity = chatActivity
    }

    override fun success(data: BasicsResponse<BannedInfo>) {
        if (data.data.status == 1) {
            chatActivity!!.binding.etMessage.clearFocus()
            // With the box unfocusable, tapping it cannot bring the keyboard back while banned.
            chatActivity!!.binding.etMessage.isFocusable =false
            SoftInputUtils.hideKeyboard(chatActivity!!.binding.etMessage)
            CommonUtil.showBannedDialog(chatActivity!!.context, data.data.time)
        }else{
            // A visible menu gives way to the keyboard, and a hidden one replaces it.
            if (chatActivity!!.binding.menuEmoji.visibility == View.VISIBLE) {
                SoftInputUtils.showKeyboard(chatActivity!!.binding.etMessage)
                chatActivity!!.binding.menuEmoji.visibility = View.GONE
            } else {
                SoftInputUtils.hideKeyboard(chatActivity!!.binding.etMessage)
                // The 50 ms delay lets the keyboard start closing before the menu takes its place.
                chatActivity!!.binding.menuEmoji.postDelayed({
                    chatActivity!!.binding.menuEmoji.visibility = View.VISIBLE
                }, 50)
            }
        }
    }
}
