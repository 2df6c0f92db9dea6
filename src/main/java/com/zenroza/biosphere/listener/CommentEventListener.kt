/*
 * Declares callbacks for a comment list bound to one workId; the paging hooks default to empty
 * bodies.
 */
package com.zenroza.biosphere.listener

abstract class CommentEventListener(@JvmField val workId: Int) {
    open fun onRefresh(current: Int, pageSize: Int) {}
    open fun onLoadMore(current: Int, pageSize: Int) {}
    abstract fun onPraiseComment(commentId: Int, type: Int)
    abstract fun onSeeAllClick(commentId: Int)
    abstract fun onUsernameClick(userId: Int)
    abstract fun onItemClick(commentId: Int, username: String)
    abstract fun onItemLongClick(commentId: Int, username: String, needDel: Boolean, content: String)
    abstract fun onCommentWorkClick()
    /**
     * Not open, so subclasses cannot override it, and a call always does nothing.
     */
    fun onReplyWorkClick() {}
}
