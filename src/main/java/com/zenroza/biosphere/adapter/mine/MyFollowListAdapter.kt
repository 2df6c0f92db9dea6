/*
 * Binds follow-list rows from UserFriend data: avatar, name, optional user label, fan count,
 * qualification badge and a follow button that reflects the item's status. The button is hidden on
 * the signed-in user's own row. Button taps pass the adapter position to the single
 * OnFollowClickListener, which owns the follow request and any data refresh.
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

class MyFollowListAdapter(data: MutableList<UserFriend>?):BaseQuickAdapter<UserFriend,BaseViewHolder>(R.layout.item_my_follow_list,data) {
    /**
     * This stays null until setOnFollowClickListener runs, and taps made before then do nothing.
     */
    private var listener: OnFollowClickListener? = null
    override fun convert(holder: BaseViewHolder, item: UserFriend) {
        val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
        val tvFollow = holder.getView<BLTextView>(R.id.tv_follow)
        GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar)
        holder.setText(R.id.tv_name, item.userName)
        // Unlike the fans list, an empty label here hides the label text itself along with its
        // divider.
        val userLabel = LabelUtils.formatLabel(item.userType, item.userLabel)
        if (!TextUtils.isEmpty(userLabel)) {
            holder.setText(R.id.tv_user_label, userLabel)
            holder.setGone(R.id.rv_user_divider, isGone = false)
            holder.setGone(R.id.tv_user_label, isGone = false)
        } else {
            holder.setGone(R.id.rv_user_divider, isGone = true)
            holder.setGone(R.id.tv_user_label, isGone = true)
        }
        holder.setText(R.id.tv_fans_num, "粉丝: ${item.fansNum}")
        // The badge is visible only when userType is 3.
        holder.setGone(R.id.iv_qualification, item.userType != 3)
        if (item.userId != UserUtil.getUserId(context)) {
            tvFollow.visibility = View.VISIBLE
            // Status 0 marks the button selected with the follow prompt, while 1 and 2 deselect it
            // and show following or mutual following. Other values leave it as last bound.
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
        tvFollow.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                // bindingAdapterPosition is read on tap, so it matches the item's current index in
                // the list.
                listener?.onFollowClick(holder.bindingAdapterPosition)
            }
        })
    }


    /**
     * Only one listener is held, and a later call replaces it.
     */
    fun setOnFollowClickListener(listener: OnFollowClickListener) {
        this.listener = listener
    }

    interface OnFollowClickListener {
        /**
         * 点击
         */
        fun onFollowClick(position: Int)
    }
}
