package com.zenroza.biosphere.adapter.message

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.message.TypeMessageBean
import com.zenroza.biosphere.utils.DateUtil
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils

class PraiseCollectAdapter(data: MutableList<TypeMessageBean.MessageBean>?) :
    BaseQuickAdapter<TypeMessageBean.MessageBean, BaseViewHolder>(R.layout.item_my_msg, data) {

    override fun convert(holder: BaseViewHolder, item: TypeMessageBean.MessageBean) {
        val viewNew = holder.getView<View>(R.id.view_new)
        val content = holder.getView<TextView>(R.id.tv_msg_content)
        when (item.source) {
            1 -> {
                if (item.type == 9) {
                    holder.setText(R.id.tv_msg_type, "短视频点赞消息")
                } else if (item.type == 4) {
                    holder.setText(R.id.tv_msg_type, "短视频收藏消息")
                }
            }
            2 -> {
                if (item.type == 9) {
                    holder.setText(R.id.tv_msg_type, "问答点赞消息")
                } else if (item.type == 4) {
                    holder.setText(R.id.tv_msg_type, "问答收藏消息")
                }
            }
            3 -> {
                if (item.type == 9) {
                    holder.setText(R.id.tv_msg_type, "大讲堂点赞消息")
                } else if (item.type == 4) {
                    holder.setText(R.id.tv_msg_type, "大讲堂收藏消息")
                }
            }
            4 -> {
                if (item.type == 9) {
                    holder.setText(R.id.tv_msg_type, "笔记点赞消息")
                } else if (item.type == 4) {
                    holder.setText(R.id.tv_msg_type, "笔记收藏消息")
                }
            }
            5 -> {
                if (item.type == 9) {
                    holder.setText(R.id.tv_msg_type, "资料点赞消息")
                } else if (item.type == 4) {
                    holder.setText(R.id.tv_msg_type, "资料收藏消息")
                }
            }
            8 -> {
                if (item.type == 9) {
                    holder.setText(R.id.tv_msg_type, "题库评论点赞消息")
                }
            }
        }
        holder.setText(R.id.tv_msg_time, DateUtil.getTimeStandard(item.createTime * 1000L))
        if (!TextUtils.isEmpty(item.title)) {
            content.visibility = View.VISIBLE
            holder.setText(R.id.tv_msg_content, EaseSmileUtils.getSmiledText(context, item.title))
        } else {
            content.visibility = View.GONE
        }
        if (item.status == 0) {
            viewNew.visibility = View.VISIBLE
        } else {
            viewNew.visibility = View.GONE
        }
    }

    override fun convert(holder: BaseViewHolder, item: TypeMessageBean.MessageBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            if (payloads.contains("status")) {
                val viewNew = holder.getView<View>(R.id.view_new)
                if (item.status == 0) {
                    viewNew.visibility = View.VISIBLE
                } else {
                    viewNew.visibility = View.GONE
                }
            }
        }
    }
}
