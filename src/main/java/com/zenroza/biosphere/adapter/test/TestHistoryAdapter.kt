/*
 * Shows one past test per row: its name, its score as a whole-number percentage of correct
 * answers, and its creation time.
 */
package com.zenroza.biosphere.adapter.test

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.test.TestHistoryBean
import com.zenroza.biosphere.utils.LocalTimeUtil

import org.threeten.bp.format.DateTimeFormatter

class TestHistoryAdapter : BaseQuickAdapter<TestHistoryBean.TestHistory,BaseViewHolder>(R.layout.item_test_history){
    override fun convert(holder: BaseViewHolder, item: TestHistoryBean.TestHistory) {
        holder.getView<TextView>(R.id.tv_name).text = item.name
        // Integer division truncates the score, so 7 correct of 9 gives 700/9 = 77, shown as
        // "77%". A qCount of 0 shows "0%" rather than dividing by zero.
        holder.getView<TextView>(R.id.tv_correct_probability).text = "正确率：${if (item.qCount == 0) 0 else item.correctCount * 100 / item.qCount}%"
        // createTime is converted by LocalTimeUtil and shown to the second in the yyyy-MM-dd
        // HH:mm:ss pattern.
        holder.getView<TextView>(R.id.tv_time).text = LocalTimeUtil.getLocalDateTime(item.createTime).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    }
}
