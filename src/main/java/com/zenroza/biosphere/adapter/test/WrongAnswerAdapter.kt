/*
 * Shows the options of a wrong question with one of three icons: chosen and correct, chosen but
 * wrong, or not chosen.
 */
package com.zenroza.biosphere.adapter.test

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.test.SelectAnswerBean

/**
 * 错题页面答案适配器
 */
class WrongAnswerAdapter(data: MutableList<SelectAnswerBean>?) :
    BaseQuickAdapter<SelectAnswerBean, BaseViewHolder>(R.layout.item_test_answer, data) {

    override fun convert(holder: BaseViewHolder, item: SelectAnswerBean) {
        val ivChoose = holder.getView<ImageView>(R.id.iv_choose)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        // isReally is only checked for selected options, since MyWrongAdapter also marks every
        // correct option as selected.
        if (item.isSelect) {
            if (item.isReally){
                ivChoose.setImageResource(R.mipmap.icon_select_yes_test)
            }else ivChoose.setImageResource(R.mipmap.icon_choose_wrong)
        }else{
            ivChoose.setImageResource(R.mipmap.icon_select_no)
        }
        // Unlike TestAnswerAdapter, no letter is prefixed here, and answerContent is shown exactly
        // as stored.
        tvContent.text = item.answerContent
    }
}
