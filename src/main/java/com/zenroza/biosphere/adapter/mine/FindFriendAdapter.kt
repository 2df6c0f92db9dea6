/*
 * Binds each UserFriend to an item_friend row: an avatar loaded through GlideUtils, the name, a
 * fixed friend-of-a-friend label, and a follow button whose text and selected state come from the
 * item's status. Taps on the button are forwarded by adapter position to the single
 * FindFriendClickListener, so the host handles the follow request and any data refresh.
 */
package com.zenroza.biosphere.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.mine.UserFriend
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.widget.CircleImageView

class FindFriendAdapter(data: MutableList<UserFriend>?):BaseQuickAdapter<UserFriend,BaseViewHolder>(R.layout.item_friend,data) {
    override fun convert(holder: BaseViewHolder, item: UserFriend) {
        val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
        val tvFollow = holder.getView<BLTextView>(R.id.tv_is_follow)
        GlideUtils.loadUserAvatar(context,item.headImg,ivAvatar)
        holder.setText(R.id.tv_nick_name, item.userName)
        holder.setText(R.id.tv_label, "好友的好友")
        // Status 0 selects the button and shows the follow prompt, while 1 and 2 deselect it and
        // show following or mutual. Any other value leaves the button as last bound.
        when (item.status) {
            0 -> {
                tvFollow.isSelected = true
                tvFollow.text = "关注"
            }
            1 -> {
                tvFollow.isSelected = false
                tvFollow.text = "已关注"
            }
            2 -> {
                tvFollow.isSelected = false
                tvFollow.text = "互相关注"
            }
        }
        tvFollow.setOnClickListener {
            // The position is read at tap time rather than at bind, so it tracks moves in the
            // list. Nothing happens until a listener is set.
            listener?.onFollowClick(holder.bindingAdapterPosition)
        }
    }

    private var listener: FindFriendClickListener? = null

    fun setFindFriendClickListener(findFriendClickListener: FindFriendClickListener) {
        listener = findFriendClickListener
    }


    interface FindFriendClickListener {
        fun onFollowClick(position: Int)
    }

}
