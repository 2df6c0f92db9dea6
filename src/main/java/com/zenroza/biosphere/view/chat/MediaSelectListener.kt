/*
 * Receives the picture selector's result and uploads the chosen image through the chat activity's
 * presenter. Only the first item is used. A null or empty result, or a cancel, uploads nothing.
 */
package com.zenroza.biosphere.view.chat

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zenroza.biosphere.utils.ImageToFileUtils
import com.zenroza.commoncore.utils.AndroidFileUtils

class MediaSelectListener : OnResultCallbackListener<LocalMedia> {

    private var chatActivity: ChatActivity? = null

    constructor(chatActivity: ChatActivity) : super(){
        this.chatActivity = chatActivity
    }

    override fun onResult(resultList: ArrayList<LocalMedia>?) {
        if (resultList!= null && resultList.isNotEmpty()){
            // PhotoPickObserver opens a single-photo picker, so index 0 is the chosen photo.
            val localMedia = resultList[0]
            //uri-文件真实地址
            val path = AndroidFileUtils.getFilePathFromLocalMedia(chatActivity!!.context,localMedia)
            //图片上传
            val file = ImageToFileUtils.toFile(path)
            chatActivity!!.presenter.uploadImage(file)
        }
    }

    override fun onCancel() {
    }
}
