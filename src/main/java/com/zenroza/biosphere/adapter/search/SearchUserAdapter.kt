/*
 * Binds user search results: avatar, name, an optional label, a fan count and a follow button
 * whose state comes from attentionStatus. Two separate tap targets report to the same
 * UserItemClickListener by binding position: the ll_user area calls onUserItemClick and the follow
 * button calls onFollowClick. Until setListener is called, both taps are ignored.
 */
package com.zenroza.biosphere.adapter.search

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.search.SearchUserBean
import com.zenroza.biosphere.widget.CircleImageView

class SearchUserAdapter(data: MutableList<SearchUserBean>) :
    BaseQuickAdapter<SearchUserBean, BaseViewHolder>(R.layout.item_search_user, data) {

    interface UserItemClickListener {
        fun onUserItemClick(position: Int)
        fun onFollowClick(position: Int)
    }

    private var listener: UserItemClickListener? = null

    fun setListener(listener: UserItemClickListener?) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: SearchUserBean) {
        val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
        val tvIsFollow = holder.getView<BLTextView>(R.id.tv_is_follow)
        Glide.with(context)
            .load(item.headImg)
            .into(ivAvatar)
        holder.setText(R.id.tv_name, item.userName)
        holder.setText(R.id.tv_user_label, item.userLabel)
        // attentionStatus 0 selects the button and shows 关注. Any other value clears the selection
        // and shows 已关注.
        if (item.attentionStatus == 0) {
            tvIsFollow.isSelected = true
            tvIsFollow.text = "关注"
        } else {
            tvIsFollow.isSelected = false
            tvIsFollow.text = "已关注"
        }
        holder.setGone(R.id.tv_user_label, item.userType != 3)
        // The label and its divider are hidden together unless userType is 3.
        holder.setGone(R.id.rv_divider, item.userType != 3)
        // The fan count follows its prefix, so 12 gives "粉丝12".
        holder.setText(R.id.tv_fans_num, "粉丝" + item.fansNum)
        holder.getView<View>(R.id.ll_user).setOnClickListener {
            listener?.onUserItemClick(holder.bindingAdapterPosition)
        }
        tvIsFollow.setOnClickListener {
            listener?.onFollowClick(holder.bindingAdapterPosition)
        }
    }
}
