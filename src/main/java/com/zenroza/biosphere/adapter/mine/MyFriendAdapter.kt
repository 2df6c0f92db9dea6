/*
 * Shows the user's friends with the same item_my_follow_list layout as the follow list, so the
 * view ids and visual rules match. Each row gets an avatar and a follow button driven by status,
 * which is hidden on the signed-in user's own row. It then gets the name, an optional label, the
 * fan count and a badge for userType 3. Taps are forwarded by position to the one
 * OnFriendFollowClickListener.
 */
package com.zenroza.biosphere.adapter.mine

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.mine.UserFriend
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.LabelUtils
import com.zenroza.biosphere.widget.CircleImageView

class MyFriendAdapter(data: MutableList<UserFriend>?):BaseQuickAdapter<UserFriend,BaseViewHolder>(R.layout.item_my_follow_list,data) {
    override fun convert(holder: BaseViewHolder, item: UserFriend) {
        val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
        val tvFollow = holder.getView<BLTextView>(R.id.tv_follow)
        GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar)
        // This compares the row with the signed-in user's id from UserUtil. On a match the button
        // is hidden and the status is ignored.
        if (item.userId != UserUtil.getUserId(context)) {
            tvFollow.visibility = View.VISIBLE
            // Status 0 selects the button with the follow prompt, while 1 and 2 deselect it and
            // show following or mutual. Other values keep the last bound state.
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
        } else {
            tvFollow.visibility = View.GONE
        }
        tvFollow.setOnClickListener(object :FastClickListener(){
            override fun onClick() {
                listener?.onFollowClick(holder.bindingAdapterPosition)
            }
        })

        holder.setText(R.id.tv_name, item.userName)
        val userLabel = LabelUtils.formatLabel(item.userType, item.userLabel)
        // An empty formatted label hides both the label and the divider beside it.
        if (!TextUtils.isEmpty(userLabel)) {
            holder.setText(R.id.tv_user_label, userLabel)
            holder.setGone(R.id.rv_user_divider, isGone = false)
            holder.setGone(R.id.tv_user_label, isGone = false)
        } else {
            holder.setGone(R.id.rv_user_divider, isGone = true)
            holder.setGone(R.id.tv_user_label, isGone = true)
        }
        holder.setText(R.id.tv_fans_num, "粉丝: ${item.fansNum}")
        holder.setGone(R.id.iv_qualification, item.userType != 3)
    }

    /**
     * Only one listener is held, so setting a new one replaces it, and taps made without one are
     * dropped.
     */
    private var listener: OnFriendFollowClickListener? = null

    fun setOnFriendFollowClickListener(listener: OnFriendFollowClickListener) {
        this.listener = listener
    }

    interface OnFriendFollowClickListener {
        /**
         * 点击
         */
        fun onFollowClick(position: Int)
    }

}
