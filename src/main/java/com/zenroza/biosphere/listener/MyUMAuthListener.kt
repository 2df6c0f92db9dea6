/*
 * Implements every UMAuthListener callback with an empty body, so subclasses override only the
 * auth events they need.
 */
package com.zenroza.biosphere.listener

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

abstract class MyUMAuthListener : UMAuthListener {
    override fun onStart(share_media: SHARE_MEDIA?) {
    }

    /**
     * map may be null, so an override must check it before reading.
     */
    override fun onComplete(
        share_media: SHARE_MEDIA?,
        action: Int,
        map: MutableMap<String, String>?
    ) {
    }

    override fun onCancel(share_media: SHARE_MEDIA?, action: Int) {
    }

    override fun onError(share_media: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
    }
}
