/*
 * Binds fan-list rows from UserFriend data: avatar, name, a formatted user label with its divider,
 * fan count, a qualification badge and a follow button. The button is hidden on the signed-in
 * user's own row and otherwise mirrors the item's follow status. Taps go through FastClickListener
 * and are reported by position to the one OnFansFollowClickListener set on the adapter.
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

class MyFansAdapter(data: MutableList<UserFriend>?):BaseQuickAdapter<UserFriend,BaseViewHolder>(R.layout.item_my_fans_list,data) {


    override fun convert(holder: BaseViewHolder, item: UserFriend) {
        val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
        val tvFollow = holder.getView<BLTextView>(R.id.tv_follow)
        GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar)
        holder.setText(R.id.tv_name, item.userName)
        // LabelUtils builds the label from the user type and label. An empty result hides the
        // label block and its divider, and the fan count is written the same way in both branches.
        val userLabel = LabelUtils.formatLabel(item.userType, item.userLabel)
        if (!TextUtils.isEmpty(userLabel)) {
            holder.setText(R.id.tv_user_label, userLabel)
            holder.setGone(R.id.ll_user_label, isGone = false)
            holder.setGone(R.id.rv_user_divider, isGone = false)
            holder.setText(R.id.tv_fans_num, "粉丝: ${item.fansNum}")
        } else {
            holder.setGone(R.id.ll_user_label, isGone = true)
            holder.setGone(R.id.rv_user_divider, isGone = true)
            holder.setText(R.id.tv_fans_num, "粉丝: ${item.fansNum}")
        }
        holder.setText(R.id.tv_user_label, userLabel)
        // The badge shows only for userType 3.
        holder.setGone(R.id.iv_qualification, item.userType != 3)
        // The row is compared with the signed-in id from UserUtil, so users never get a follow
        // button on their own entry.
        if (item.userId != UserUtil.getUserId(context)) {
            tvFollow.visibility = View.VISIBLE
            // Status 0 selects the button with the follow prompt, while 1 and 2 deselect it and
            // show following or mutual. Other values keep the state last bound to this view.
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
                // The position is read at tap time. If the row has been removed it can be
                // RecyclerView.NO_POSITION, which the listener receives unchanged.
                listener?.onFollowClick(holder.bindingAdapterPosition)
            }
        })
    }

    private var listener: OnFansFollowClickListener? = null

    fun setOnFansFollowClickListener(listener: OnFansFollowClickListener) {
        this.listener = listener
    }

    interface OnFansFollowClickListener {
        /**
         * 点击
         */
        fun onFollowClick(position: Int)
    }

}
