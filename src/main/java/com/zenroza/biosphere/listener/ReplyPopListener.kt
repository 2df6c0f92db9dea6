/*
 * Single callback that receives the text of a comment to send.
 */
package com.zenroza.biosphere.listener

abstract class ReplyPopListener {
    abstract fun onCommentSend(text: String)
}
