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

class AnswerMeAdapter(data: MutableList<TypeMessageBean.MessageBean>?) :
    BaseQuickAdapter<TypeMessageBean.MessageBean, BaseViewHolder>(R.layout.item_my_msg, data) {

    private var listener: OnAnswerMeClickListener? = null

    override fun convert(holder: BaseViewHolder, item: TypeMessageBean.MessageBean) {
        val viewNew = holder.getView<View>(R.id.view_new)
        val content = holder.getView<TextView>(R.id.tv_msg_content)
        if (item.status == 0) {
            viewNew.visibility = View.VISIBLE
        } else {
            viewNew.visibility = View.GONE
        }
        if(item.type==6){
            holder.setText(R.id.tv_msg_type,"回答消息")
        }else if(item.type==7){
            holder.setText(R.id.tv_msg_type,"邀请消息")
        }
        holder.setText(R.id.tv_msg_time, DateUtil.getTimeStandard(item.createTime * 1000L))
        if (!TextUtils.isEmpty(item.title)) {
            content.visibility = View.VISIBLE
            holder.setText(R.id.tv_msg_content, EaseSmileUtils.getSmiledText(context, item.title))
        } else {
            content.visibility = View.GONE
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

    fun setListener(listener: OnAnswerMeClickListener?) {
        this.listener = listener
    }


    interface OnAnswerMeClickListener {
        fun onFollowClick(position: Int)
    }
}
