/*
 * Binds each test paper row: its name, a line giving the question count and how many people have
 * practiced it, and a status label picked from the numeric status.
 */
package com.zenroza.biosphere.adapter.test

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.test.ReelListBean

class TestPagerAdapter(data : MutableList<ReelListBean>):
    BaseQuickAdapter<ReelListBean, BaseViewHolder>(R.layout.item_group_test,data){

    override fun convert(holder: BaseViewHolder, item: ReelListBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        tvTitle.text = item.name
        tvDesc.text = "共${item.topicSum}题，${item.topicBrushSum}人已刷"

        // Status 1 shows the continue label and 2 the completed label. Any other value sets empty
        // text, so a recycled row never keeps an old label.
        val statusStr = when(item.status){
            1 -> "继续做题"
            2 -> "已完成"
            else -> ""
        }
        tvStatus.text = statusStr

    }
}
