package com.zenroza.biosphere.adapter.live

import android.graphics.Rect

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.data.Message
import com.zenroza.biosphere.ext.dp2px
import com.zenroza.biosphere.utils.SpanUtils

class LiveMsgAdapter : BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_live_msg) {

    override fun convert(holder: BaseViewHolder, item: Message) {
        val layout = holder.getView<RTextView>(R.id.tv_live_msg)
        when (item.role) {
            -2 -> {
                val width = context.dp2px(15f)
                val height = context.dp2px(15f)
                val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_broadcast_receiver)
                if (drawable != null) {
                    drawable.setBounds(Rect(0, 0, width, height))
                    val spannableStringBuilder = SpanUtils.createImageSpan(drawable)
                    spannableStringBuilder.append(" 生物圈提示您:\n")
                        .append("欢迎来到直播间！严禁出现违法违规发言信息，" +
                                "视违反情节轻重追究责任。")
                    layout.text = spannableStringBuilder
                } else {
                    layout.text = "生物圈提示您:\n" +
                            "欢迎来到直播间！严禁出现违法违规发言信息，视违反情节轻重追究责任。"
                }
            }
            -1 -> {
                layout.text = "系统消息: ${item.text}"
            }
            0 -> {
                layout.text = "${item.userName}: ${item.text}"
            }
            1 -> {
                val me = SpanUtils.genColorSpan("我: ", "#2B98FA")
                    .append(SpanUtils.genColorSpan(item.text, "#FFFFFF"))
                layout.text = me
            }
            2 -> {
                val width = context.dp2px(11f)
                val height = context.dp2px(12.5f)
                val drawable = ContextCompat.getDrawable(context, R.mipmap.qualification)
                if (drawable != null) {
                    drawable.setBounds(Rect(0, 0, width, height))
                    val spannableStringBuilder = SpanUtils.createImageSpan(drawable)
                    spannableStringBuilder.append(SpanUtils.genColorSpan(" 老师: ", "#FFC000")
                        .append(SpanUtils.genColorSpan(item.text, "#FFFFFF")))
                    layout.text = spannableStringBuilder
                } else {
                    layout.text = "老师: ${item.text}"
                }
            }
        }
    }
}
