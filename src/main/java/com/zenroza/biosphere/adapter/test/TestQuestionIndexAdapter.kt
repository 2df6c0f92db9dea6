/*
 * Binds the grid of question numbers. Each cell shows the item's index and is colored by its
 * answer status through the RTextView helper. Every branch sets text color, background and border
 * width, so a recycled cell never keeps the previous cell's look.
 */
package com.zenroza.biosphere.adapter.test

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.test.TestQuestionIndex
import com.zenroza.biosphere.ext.dp2px

class TestQuestionIndexAdapter(data : MutableList<TestQuestionIndex>?):
    BaseQuickAdapter<TestQuestionIndex, BaseViewHolder>(R.layout.item_test_question_index,data){

    override fun convert(holder: BaseViewHolder, item: TestQuestionIndex) {
        val tvIndex = holder.getView<RTextView>(R.id.rtv_test_index)
        tvIndex.text = "${item.index}"

        val helper = tvIndex.helper

        // Only ANSWER_NOT_SUBMIT gives the cell an outline. The other three states set the border
        // width to 0, which hides a border color left over from a recycled outlined cell, since
        // they never reset that color.
        when (item.answerStatus) {
            TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET -> {
                helper.setTextColorNormal(Color.parseColor("#ff333333"))
                helper.setBackgroundColorNormal(Color.parseColor("#99f6f7f9"))
                helper.borderWidthNormal = 0
            }
            TestQuestionIndex.AnswerStatus.ANSWER_NOT_SUBMIT -> {
                helper.setTextColorNormal(Color.parseColor("#ff3ec75a"))
                // The fill has the same RGB as the text but a smaller alpha component, giving a
                // light tint behind the green outlined number.
                helper.setBackgroundColorNormal(Color.parseColor("#143ec75a"))
                helper.borderWidthNormal = dp2px(context,1f)
                helper.setBorderColorNormal(Color.parseColor("#ff3ec75a"))
            }
            // A checked answer gets white text on a solid fill, green for right and red for wrong,
            // with no border.
            TestQuestionIndex.AnswerStatus.ANSWER_TRUE -> {
                helper.setTextColorNormal(Color.WHITE)
                helper.setBackgroundColorNormal(Color.parseColor("#ff3ec75a"))
                helper.borderWidthNormal = 0
            }
            TestQuestionIndex.AnswerStatus.ANSWER_FALSE -> {
                helper.setTextColorNormal(Color.WHITE)
                helper.setBackgroundColorNormal(Color.parseColor("#ffef3d3d"))
                helper.borderWidthNormal = 0
            }
        }
    }
}
