/*
 * Binds each UserFriend to a share row: the avatar from headImg is loaded into the image view
 * through GlideUtils using the adapter's context, and userName is shown as the label.
 */
package com.zenroza.biosphere.adapter.common

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.mine.UserFriend
import com.zenroza.biosphere.utils.GlideUtils

class FriendsShareAdapter(data: MutableList<UserFriend>?): BaseQuickAdapter<UserFriend, BaseViewHolder>(R.layout.item_share,data) {
    override fun convert(holder: BaseViewHolder, item: UserFriend) {
        GlideUtils.loadUserAvatar(context, item.headImg, holder.getView<ImageView>(R.id.iv_share))
        holder.setText(R.id.tv_name, item.userName)
    }
}
