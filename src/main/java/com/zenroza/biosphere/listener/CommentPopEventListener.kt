/*
 * Callbacks for a bottom popup of type T, bound to workId; onSendClick receives that popup with
 * the text.
 */
package com.zenroza.biosphere.listener

import com.lxj.xpopup.core.BottomPopupView

abstract class CommentPopEventListener<T: BottomPopupView>(@JvmField val workId: Int) {
    abstract fun onSendClick(text: String, pop: T)
    abstract fun onAddImage()
}
