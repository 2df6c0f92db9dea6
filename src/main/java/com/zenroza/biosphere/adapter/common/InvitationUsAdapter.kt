/*
 * Binds invitation messages to message rows. Each row shows an unread marker, a fixed type label,
 * a formatted creation time and the title. The title is passed through EaseSmileUtils, and the
 * content line is hidden when the title is empty.
 */
package com.zenroza.biosphere.adapter.common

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

class InvitationUsAdapter(data : MutableList<MessageBean.Message>?) : BaseQuickAdapter<MessageBean.Message, BaseViewHolder>(R.layout.item_my_msg, data) {

    private var listener : OnInvitationClickListener ? = null

    override fun convert(holder: BaseViewHolder, item: MessageBean.Message) {
        val viewNew = holder.getView<View>(R.id.view_new)
        val tvMsgContent = holder.getView<TextView>(R.id.tv_msg_content)
        // Status 0 shows the new-message marker; any other status hides it.
        when(item.status){
            0 ->{
                viewNew.visibility = View.VISIBLE
            }
            else ->{
                viewNew.visibility = View.GONE
            }
        }
        holder.setText(R.id.tv_msg_type, "邀请消息")
        // createTime is in seconds since the epoch, hence the multiply by 1000. It is shown at a
        // fixed UTC+8 offset, not the device zone, so 0 displays as 1970-01-01 08:00.
        holder.setText(
            R.id.tv_msg_time,
            Instant.ofEpochMilli(item.createTime * 1000).atZone(ZoneOffset.ofHours(8))
                .toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))

        // An empty or null title removes the content line entirely instead of showing blank text.
        if (TextUtils.isEmpty(item.title)){
            tvMsgContent.visibility = View.GONE
        }else{
            tvMsgContent.visibility = View.VISIBLE
            holder.setText(R.id.tv_msg_content, EaseSmileUtils.getSmiledText(context, item.title))
        }

    }

    fun setOnInvitationClickListener(onInvitationClickListener: OnInvitationClickListener ? ){
        this.listener = onInvitationClickListener
    }

    interface OnInvitationClickListener{
        fun onFollowClick(position: Int)
    }
}
