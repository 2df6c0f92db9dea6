/*
 * Handles the banned-status reply before the user types in the chat message box. Status 1 means
 * banned: focus is dropped, the keyboard is hidden and the ban dialog shows its time. Any other
 * status makes the box focusable again, focuses it and opens the keyboard.
 */
package com.zenroza.biosphere.view.chat

import com.zenroza.base.dao.po.BasicsResponse
import com.zenroza.base.dao.rx.RxDialogObserver
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.bean.user.BannedInfo
import com.zenroza.biosphere.utils.CommonUtil
import com.zenroza.commoncore.utils.SoftInputUtils

class InputBannedObserver: RxDialogObserver<BasicsResponse<BannedInfo>> {

    private var chatActivity: ChatActivity? = null

    constructor(chatActivity: ChatActivity, activity: BasicsActivity) : super(activity, false){
        this.chatActivity = chatActivity
    }

    override fun success(data: BasicsResponse<BannedInfo>) {
        if (data.data.status == 1) {
            chatActivity!!.binding.etMessage.clearFocus()
            chatActivity!!.binding.etMessage.isFocusable =false
            SoftInputUtils.hideKeyboard(chatActivity!!.binding.etMessage)
            CommonUtil.showBannedDialog(chatActivity!!.context, data.data.time)
        }else{
            // Focusability is restored here because a ban reply, from this class or
            // EmojiMenuBannedObserver, turns it off.
            chatActivity!!.binding.etMessage.isFocusable =true;
            chatActivity!!.binding.etMessage.isFocusableInTouchMode =true;
            chatActivity!!.binding.etMessage.requestFocusFromTouch()
            SoftInputUtils.showKeyboard(chatActivity!!.binding.etMessage)
        }
    }
}
