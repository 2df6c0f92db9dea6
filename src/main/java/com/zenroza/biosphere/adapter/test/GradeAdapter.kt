/*
 * Binds each GradeBean to an item_grade row. The row shows the title text and a progress bar set
 * to the item's progress, except on the last row. It also shows either the grade image or the
 * no-grade text, depending on isLevel.
 */
package com.zenroza.biosphere.adapter.test

import android.view.View
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.test.GradeBean

class GradeAdapter : BaseQuickAdapter<GradeBean, BaseViewHolder>(R.layout.item_grade) {

    override fun convert(holder: BaseViewHolder, item: GradeBean) {
        holder.setText(R.id.tv_title, item.content)
        val progressBar = holder.getView<ProgressBar>(R.id.pb_grad)
        // Only the final position hides its bar: with five items, position 4 matches data.size - 1
        // and gets no bar.
        if (holder.adapterPosition == data.size - 1) {
            progressBar.visibility = View.GONE
        } else {
            progressBar.visibility = View.VISIBLE
            progressBar.progress = item.progress
        }
        if (item.isLevel) {
            holder.setGone(R.id.iv_grade, false)
            holder.setGone(R.id.tv_no_grade, true)
        }else{
            holder.setGone(R.id.iv_grade, true)
            holder.setGone(R.id.tv_no_grade, false)
        }
    }
}
