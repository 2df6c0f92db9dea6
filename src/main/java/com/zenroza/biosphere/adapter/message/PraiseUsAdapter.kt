/*
 * Binds MessageBean.Message items into item_my_msg rows and labels each by source for values 1 to
 * 5, like CommentUsAdapter but with its own label set. convert writes the label, the createTime
 * timestamp at a fixed UTC+8 offset and the optional title, then sets the view_new marker from
 * status. It holds no listener.
 */
package com.zenroza.biosphere.adapter.message

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.message.MessageBean
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class PraiseUsAdapter(data: MutableList<MessageBean.Message>?) :
    BaseQuickAdapter<MessageBean.Message, BaseViewHolder>(R.layout.item_my_msg, data) {
    override fun convert(holder: BaseViewHolder, item: MessageBean.Message) {
        val view = holder.getView<View>(R.id.view_new)
        val tvContent = holder.getView<TextView>(R.id.tv_msg_content)
        // The when has no else branch, so a source outside 1 to 5 leaves tv_msg_type as the holder
        // last had it.
        when (item.source) {
            1 -> holder.setText(R.id.tv_msg_type, "短视频点赞消息")
            2 -> holder.setText(R.id.tv_msg_type, "问答点赞消息")
            3 -> holder.setText(R.id.tv_msg_type, "大讲堂点赞消息")
            4 -> holder.setText(R.id.tv_msg_type, "笔记点赞消息")
            5 -> holder.setText(R.id.tv_msg_type, "资料点赞消息")
        }
        // createTime is in seconds; shown in UTC+8
        holder.setText(
            R.id.tv_msg_time,
            Instant.ofEpochMilli(item.createTime * 1000L).atZone(ZoneOffset.ofHours(8))
                .toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        )
        if (TextUtils.isEmpty(item.title)) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            holder.setText(
                R.id.tv_msg_content,
                EaseSmileUtils.getSmiledText(context, item.title)
            )
        }
        // Status 0 is the only value that shows view_new. Setting GONE in the other branch clears
        // a marker left over from a reused holder.
        if (item.status == 0) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}
