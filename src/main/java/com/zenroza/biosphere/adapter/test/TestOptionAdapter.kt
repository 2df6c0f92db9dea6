/*
 * Binds each answer option of a test question into a row: a letter label built from the option's
 * order, the answer text, and a bordered container whose border and text styling show the option's
 * selection state. A full bind goes through convert(holder, item). Partial refreshes go through
 * the payload overload, which recognizes the "canSeeAnswer" and "selectStateChange" strings and
 * re-applies only the styling. Both methods map each state to the same border color, border width,
 * text colors and typeface. Changing one look means editing every matching branch in both methods.
 */
package com.zenroza.biosphere.adapter.test

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RLinearLayout
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.test.TestOptionBean
import com.zenroza.biosphere.ext.dp2px

/**
 * Each row inflates item_test_option, which must contain tv_option, tv_option_text and the
 * RLinearLayout rll_option, since both convert methods look these ids up. A null data list is
 * passed straight to the base adapter.
 */
class TestOptionAdapter(data : MutableList<TestOptionBean>?):
    BaseQuickAdapter<TestOptionBean, BaseViewHolder>(R.layout.item_test_option,data){

    /**
     * Full bind: fills the label and answer text, then styles the row. Every branch sets all five
     * properties: border color, border width, both text colors and typeface. Holders are recycled,
     * so a property left out of one branch would keep the value from whatever row the holder
     * showed before.
     */
    override fun convert(holder: BaseViewHolder, item: TestOptionBean) {

        val tvOption = holder.getView<TextView>(R.id.tv_option)
        // The letter is the code of 'A' plus order, turned back into a character. Order 0 gives
        // 65, shown as "A、 ", and order 2 gives 67, shown as "C、 ". Nothing limits order, so 26 or
        // more yields characters past 'Z'.
        tvOption.text = "${('A'.code+item.order).toChar()}、 "
        val tvOptionText = holder.getView<TextView>(R.id.tv_option_text)
        tvOptionText.text = item.answerContent

        ////////背景颜色和边框处理
        val rrlOption = holder.getView<RLinearLayout>(R.id.rll_option)
        // The rounded layout's helper holds the normal-state border that each branch below
        // overwrites.
        val helper = rrlOption.getHelper()
        // Status only matters when answers may be seen. Otherwise the else branch draws every
        // option alike, whatever the user picked.
        if (item.canSeeAnswer){
            //可以查看答案
            when(item.status){
                // An unchosen option looks the same before and after submission: a grey 0.5 border
                // and grey normal-weight text.
                TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT ,
                TestOptionBean.OptionStatus.NOT_SELECT_SUBMIT ->{
                    //未选中
                    helper.setBorderColorNormal(ContextCompat.getColor(context,R.color.color_BFBFBF))
                    helper.setBorderWidthNormal(dp2px(context,0.5f))
                    tvOption.setTextColor(ContextCompat.getColor(context,R.color.color_666666))
                    tvOptionText.setTextColor(ContextCompat.getColor(context,R.color.color_666666))
                    tvOptionText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                // Chosen but not submitted: a dark 1-unit border with bold dark text, and no right
                // or wrong color yet.
                TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT ->{
                    //选中，未提交
                    helper.setBorderColorNormal(ContextCompat.getColor(context,R.color.color_333))
                    helper.setBorderWidthNormal(dp2px(context,1f))
                    tvOption.setTextColor(ContextCompat.getColor(context,R.color.color_333))
                    tvOptionText.setTextColor(ContextCompat.getColor(context,R.color.color_333))
                    tvOptionText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                // Correct and wrong picks share the 1-unit border and bold text and differ only in
                // color, green here and red in the next branch.
                TestOptionBean.OptionStatus.SELECT_TRUE ->{
                    //选中,且是正确答案
                    helper.setBorderColorNormal(ContextCompat.getColor(context,R.color.color_3ec75a))
                    helper.setBorderWidthNormal(dp2px(context,1f))
                    tvOption.setTextColor(ContextCompat.getColor(context,R.color.color_3ec75a))
                    tvOptionText.setTextColor(ContextCompat.getColor(context,R.color.color_3ec75a))
                    tvOptionText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                TestOptionBean.OptionStatus.SELECT_FALSE ->{
                    //选中，但是不是正确答案
                    helper.setBorderColorNormal(ContextCompat.getColor(context,R.color.color_ef3d3d))
                    helper.setBorderWidthNormal(dp2px(context,1f))
                    tvOption.setTextColor(ContextCompat.getColor(context,R.color.color_ef3d3d))
                    tvOptionText.setTextColor(ContextCompat.getColor(context,R.color.color_ef3d3d))
                    tvOptionText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }
        }else{
            //不可以查看答案
            //所有的都是未选中
            helper.setBorderColorNormal(ContextCompat.getColor(context,R.color.color_BFBFBF))
            helper.setBorderWidthNormal(dp2px(context,0.5f))
            tvOption.setTextColor(ContextCompat.getColor(context,R.color.color_666666))
            tvOptionText.setTextColor(ContextCompat.getColor(context,R.color.color_666666))
            tvOptionText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }


    /**
     * Partial refresh, used when the item is notified with a payload. It restyles the border and
     * text colors only and never touches the label or answer text, so a change to order or
     * answerContent needs a refresh without a payload. Keys are tested with contains, so a list
     * holding both keys runs only the "canSeeAnswer" branch. A payload matching neither key leaves
     * the row as it was.
     */
    override fun convert(holder: BaseViewHolder, item: TestOptionBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            // With no payloads the call goes back to the base class, and the row is then bound by
            // convert(holder, item).
            super.convert(holder, item, payloads)
        } else {
            //增量更新
            val tvOption = holder.getView<TextView>(R.id.tv_option)
            val tvOptionText = holder.getView<TextView>(R.id.tv_option_text)
            val rrlOption = holder.getView<RLinearLayout>(R.id.rll_option)
            val helper = rrlOption.helper
            // This branch repeats the full bind's styling logic step for step, so when answer
            // visibility changes the rows end up looking exactly as a fresh bind would draw them.
            if (payloads.contains("canSeeAnswer")){
                if (item.canSeeAnswer) {
                    when (item.status) {
                        TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT ,
                        TestOptionBean.OptionStatus.NOT_SELECT_SUBMIT -> {
                            helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_BFBFBF))
                            helper.setBorderWidthNormal(dp2px(context, 0.5f))
                            tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                            tvOptionText.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                            tvOptionText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                        TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT -> {
                            helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_333))
                            helper.setBorderWidthNormal(dp2px(context, 1f))
                            tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                            tvOptionText.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                            tvOptionText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }
                        TestOptionBean.OptionStatus.SELECT_TRUE -> {
                            helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a))
                            helper.setBorderWidthNormal(dp2px(context, 1f))
                            tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_3ec75a))
                            tvOptionText.setTextColor(ContextCompat.getColor(context, R.color.color_3ec75a))
                            tvOptionText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }
                        TestOptionBean.OptionStatus.SELECT_FALSE -> {
                            helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_ef3d3d))
                            helper.setBorderWidthNormal(dp2px(context, 1f))
                            tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_ef3d3d))
                            tvOptionText.setTextColor(ContextCompat.getColor(context, R.color.color_ef3d3d))
                            tvOptionText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }
                    }
                } else {
                    helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_BFBFBF))
                    helper.setBorderWidthNormal(dp2px(context, 0.5f))
                    tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                    tvOptionText.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                    tvOptionText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }else if (payloads.contains("selectStateChange")){
                // Hidden answers are folded into NOT_SELECT_NOT_SUBMIT before choosing a branch,
                // so this path matches the "canSeeAnswer" path. For example, canSeeAnswer false
                // with status SELECT_TRUE still draws the grey thin border and normal text, not
                // green.
                when (if (item.canSeeAnswer) item.status else TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT) {
                    TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT -> {
                        helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_BFBFBF))
                        helper.setBorderWidthNormal(dp2px(context, 0.5f))
                        tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                        tvOptionText.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                        tvOptionText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                    TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT -> {
                        helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_333))
                        helper.setBorderWidthNormal(dp2px(context, 1f))
                        tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                        tvOptionText.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                        tvOptionText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    TestOptionBean.OptionStatus.SELECT_TRUE -> {
                        helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a))
                        helper.setBorderWidthNormal(dp2px(context, 1f))
                        tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_3ec75a))
                        tvOptionText.setTextColor(ContextCompat.getColor(context, R.color.color_3ec75a))
                        tvOptionText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    TestOptionBean.OptionStatus.SELECT_FALSE -> {
                        helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_ef3d3d))
                        helper.setBorderWidthNormal(dp2px(context, 1f))
                        tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_ef3d3d))
                        tvOptionText.setTextColor(ContextCompat.getColor(context, R.color.color_ef3d3d))
                        tvOptionText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    // This arm has the same grey styling as the NOT_SELECT_NOT_SUBMIT arm above,
                    // so both unchosen statuses still look alike on this path.
                    TestOptionBean.OptionStatus.NOT_SELECT_SUBMIT -> {
                        helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_BFBFBF))
                        helper.setBorderWidthNormal(dp2px(context, 0.5f))
                        tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                        tvOptionText.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                        tvOptionText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
        }
    }
}
