/*
 * Checks the banned-status reply before the user picks a photo to send. Status 1 shows the ban
 * dialog with its time. Otherwise a single-photo picker opens, and its result goes to a new
 * MediaSelectListener, which uploads the image.
 */
package com.zenroza.biosphere.view.chat

import com.zenroza.base.dao.po.BasicsResponse
import com.zenroza.base.dao.rx.RxDialogObserver
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.bean.user.BannedInfo
import com.zenroza.biosphere.utils.CommonUtil
import com.zenroza.biosphere.utils.PictureSelectUtil

class PhotoPickObserver: RxDialogObserver<BasicsResponse<BannedInfo>> {

    private var chatActivity: ChatActivity? = null

    constructor(chatActivity: ChatActivity, basicsActivity: BasicsActivity) : super(basicsActivity, false){
        this.chatActivity = chatActivity
    }

    override fun success(data: BasicsResponse<BannedInfo>) {
        if (data.data.status == 1) {
            CommonUtil.showBannedDialog(chatActivity!!.context, data.data.time)
        }else{
            // 单选图片回调
            PictureSelectUtil.selectSinglePhoto(chatActivity!!.context, MediaSelectListener(chatActivity!!))
        }
    }
}
