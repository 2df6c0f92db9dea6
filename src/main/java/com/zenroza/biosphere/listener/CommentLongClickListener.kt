/*
 * Declares the reply, copy, report and delete actions a subclass must implement.
 */
package com.zenroza.biosphere.listener

abstract class CommentLongClickListener {
    abstract fun onReply(username: String)
    abstract fun onCopy()
    abstract fun onReport()
    abstract fun onDel()
}
