/*
 * Declares callbacks for a comment's detail view: paging its replies, liking a reply or the
 * comment, and clicks on names and items.
 */
package com.zenroza.biosphere.listener

abstract class CommentDetailEventListener(@JvmField val workId: Int, @JvmField val commentId: Int) {
    abstract fun onRefresh(page: Int, pageSize: Int, type: Int?)
    abstract fun onLoadMore(page: Int, pageSize: Int, type: Int?)
    abstract fun onReplyItemLongClick(replyId: Int, userId: Int, content: String, userName: String)
    abstract fun onReplyItemClick(replyId: Int, userName: String)
    abstract fun onReplyLike(replyId: Int, type: Int)
    abstract fun onCommentLike(type: Int)
    abstract fun onUsernameClick(userId: Int)
    abstract fun onCommentClick(userName: String)
}
