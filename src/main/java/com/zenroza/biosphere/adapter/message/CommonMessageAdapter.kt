package com.zenroza.biosphere.adapter.message

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.message.TypeMessageBean
import com.zenroza.biosphere.utils.DateUtil

class CommonMessageAdapter : BaseQuickAdapter<TypeMessageBean.MessageBean, BaseViewHolder>(
    R.layout.item_common_message
) {
    override fun convert(holder: BaseViewHolder, item: TypeMessageBean.MessageBean) {
        val title = holder.getView<TextView>(R.id.tv_title)
        val time = holder.getView<TextView>(R.id.tv_time)
        val llCommonDetail = holder.getView<LinearLayout>(R.id.ll_common_detail)
        val llDetail = holder.getView<LinearLayout>(R.id.ll_detail)
        val tvCommonDesc = holder.getView<TextView>(R.id.tv_common_desc)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val status = holder.getView<RView>(R.id.iv_status)
        val tips = holder.getView<TextView>(R.id.tv_tips)
        if (item.status == 1) {
            status.visibility = View.GONE
        } else {
            status.visibility = View.VISIBLE
        }
        time.text = DateUtil.getTimeStandard((item.createTime * 1000))
        tvCommonDesc.text = item.title
        tvDesc.text = item.title
        when (item.type) {
            1 -> {
                title.text = "系统消息"
                llDetail.visibility = View.GONE
                llCommonDetail.visibility = View.VISIBLE
            }
            2 -> {
                title.text = "审核消息"
                llDetail.visibility = View.GONE
                llCommonDetail.visibility = View.VISIBLE
            }
            3 -> {
                title.text = "好友消息"
                tips.text =
                    "点我看详情>>"
                llDetail.visibility = View.VISIBLE
                llCommonDetail.visibility = View.GONE
            }
            4 -> {
                title.text = "收藏消息"
                tips.text =
                    "点我看详情>>"
                llDetail.visibility = View.VISIBLE
                llCommonDetail.visibility = View.GONE
            }
            5 -> {
                title.text = "评论消息"
                tips.text =
                    "点我看详情>>"
                llDetail.visibility = View.VISIBLE
                llCommonDetail.visibility = View.GONE
            }
            6 -> {
                title.text = "回答消息"
                tips.text =
                    "点我看详情>>"
                llDetail.visibility = View.VISIBLE
                llCommonDetail.visibility = View.GONE
            }
            7 -> {
                title.text = "邀请消息"
                tips.text = "点我看详情>>"
                llDetail.visibility = View.VISIBLE
                llCommonDetail.visibility = View.GONE
            }
            8 -> {
                title.text = "直播提醒"
                llDetail.visibility = View.GONE
                llCommonDetail.visibility = View.VISIBLE
            }
            9 -> {
                title.text = "点赞消息"
                tips.text =
                    "点我看详情>>"
                llDetail.visibility = View.VISIBLE
                llCommonDetail.visibility = View.GONE
            }
            11 -> {
                title.text = "课程收益消息"
                llDetail.visibility = View.GONE
                llCommonDetail.visibility = View.VISIBLE
            }
            12 -> {
                title.text = "意见反馈处理提醒"
                llDetail.visibility = View.GONE
                llCommonDetail.visibility = View.VISIBLE
            }
            13 -> {
                title.text = "举报反馈处理提醒"
                llDetail.visibility = View.GONE
                llCommonDetail.visibility = View.VISIBLE
            }
            14 -> {
                title.text = "题目纠错反馈"
                llDetail.visibility = View.GONE
                llCommonDetail.visibility = View.VISIBLE
            }
            15 -> {
                title.text = "题目评论消息"
                tips.text =
                    "点我看详情>>"
                llDetail.visibility = View.VISIBLE
                llCommonDetail.visibility = View.GONE
            }
            16 -> {
                title.text = "上课消息"
                tips.text =
                    "点我去上课>>"
                llDetail.visibility = View.VISIBLE
                llCommonDetail.visibility = View.GONE
            }
            17 -> {
                title.text = "购买成功"
                tips.text =
                    "点我看详情>>"
                llDetail.visibility = View.VISIBLE
                llCommonDetail.visibility = View.GONE
            }
            18 -> {
                title.text = "课程评价"
                tips.text =
                    "点我去评价>>"
                llDetail.visibility = View.VISIBLE
                llCommonDetail.visibility = View.GONE
            }
            19 -> {
                title.text = "拼团消息"
                llDetail.visibility = View.GONE
                llCommonDetail.visibility = View.VISIBLE
            }
            20 -> {
                title.text = "提现消息"
                llDetail.visibility = View.GONE
                llCommonDetail.visibility = View.VISIBLE
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: TypeMessageBean.MessageBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            if (payloads.contains("status")) {
                val status = holder.getView<RView>(R.id.iv_status)
                if (item.status == 1) {
                    status.visibility = View.GONE
                } else {
                    status.visibility = View.VISIBLE
                }
            }
        }
    }
}
