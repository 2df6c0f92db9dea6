/*
 * Binds each chat summary to a list row, loading the avatar through GlideUtils and filling in
 * username, last message and time.
 */
package com.zenroza.biosphere.adapter.chat

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.chat.ChatBean
import com.zenroza.biosphere.utils.GlideUtils

class ChatListAdapter(data: MutableList<ChatBean>?) : BaseQuickAdapter<ChatBean, BaseViewHolder>(R.layout.item_chat, data) {

    override fun convert(holder: BaseViewHolder, item: ChatBean) {
        val civHeadImage: ImageView = holder.getView(R.id.iv_avatar)
        GlideUtils.loadImage(context, item.headImg, civHeadImage)
        holder.getView<TextView>(R.id.tv_username).text = item.username
        // An empty or null lastMsg shows as an empty string instead of null text; time on the next
        // line is handled the same way.
        holder.getView<TextView>(R.id.tv_msg).text = if(TextUtils.isEmpty(item.lastMsg)) "" else item.lastMsg
        holder.getView<TextView>(R.id.tv_time).text = if(TextUtils.isEmpty(item.time)) "" else item.time

    }
}
