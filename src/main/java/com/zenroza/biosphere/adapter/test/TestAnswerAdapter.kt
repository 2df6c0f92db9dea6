/*
 * Shows one answer option per row, with a selected or unselected icon chosen from isSelect.
 */
package com.zenroza.biosphere.adapter.test

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.test.SelectAnswerBean

/**
 * 试题适配器
 */
class TestAnswerAdapter(data: MutableList<SelectAnswerBean>?) :
    BaseQuickAdapter<SelectAnswerBean, BaseViewHolder>(R.layout.item_test_answer, data) {
    override fun convert(holder: BaseViewHolder, item: SelectAnswerBean) {
        val ivChoose = holder.getView<ImageView>(R.id.iv_choose)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        if (item.isSelect) {
            ivChoose.setImageResource(R.mipmap.icon_select_yes_test)
        }else{
            ivChoose.setImageResource(R.mipmap.icon_select_no)
        }
        // The letter comes from the row position, 65 being 'A', so position 2 is shown as "C."
        // followed by the content.
        tvContent.text = (65 + holder.adapterPosition).toChar().toString() + "." + item.answerContent
    }
}
