/*
 * Binds search results to item_search_test_bean rows showing two category names, the question text
 * and its answer. Taps on the row are reported to an OnItemClickListener set through setListener.
 * The answer is hidden for grouped questions, where isGroup equals 1.
 */
package com.zenroza.biosphere.adapter.test

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.search.SearchTestBean

class SearchTestAdapter(data: MutableList<SearchTestBean.ListItem>?) :
    BaseQuickAdapter<SearchTestBean.ListItem, BaseViewHolder>(R.layout.item_search_test_bean, data) {

    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: SearchTestBean.ListItem) {
        // tv_test_p_cate is filled with item.names and tv_test_s_cate with item.name.
        val tvTestSCate = holder.getView<TextView>(R.id.tv_test_p_cate)
        val tvTestPCate = holder.getView<TextView>(R.id.tv_test_s_cate)
        val tvTestTitle = holder.getView<TextView>(R.id.tv_test_title)
        //答案
        val tvTestAnswer: TextView = holder.getView<TextView>(R.id.tv_test_answer)
        tvTestSCate.text = item.names
        tvTestPCate.text = item.name
        //标题
        tvTestTitle.text = item.problem
        val answer = item.answer
        // A String answer is shown as is, null becomes empty text, and any other value is shown
        // through toString.
        if (answer is String) {
            tvTestAnswer.text = answer
        } else if (answer == null) {
            tvTestAnswer.text = ""
        } else {
            tvTestAnswer.text = answer.toString()
        }

        // A null isGroup counts as not grouped, so the answer stays visible.
        if (item.isGroup == null || item.isGroup != 1)
            tvTestAnswer.visibility = View.VISIBLE
        else//如果是套题，隐藏答案
            tvTestAnswer.visibility = View.GONE

        holder.getView<View>(R.id.ll_test_bean).setOnClickListener {
            if (listener != null) {
                // The position is read when the tap happens, so it reflects the row's current
                // place in the adapter.
                listener!!.onSearchTestItemClick(holder.bindingAdapterPosition)
            }
        }

    }
    interface OnItemClickListener {
        fun onSearchTestItemClick(position: Int)
    }
}
