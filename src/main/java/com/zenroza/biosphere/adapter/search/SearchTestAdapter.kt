/*
 * Binds test-question search results: two category names, the question text, and the answers
 * joined by commas for items that are not groups. Taps on the ll_test_bean container send the row
 * position to OnItemClickListener.
 */
package com.zenroza.biosphere.adapter.search

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.search.SearchTestBean

class SearchTestAdapter(data: MutableList<SearchTestBean.ListItem>) :
    BaseQuickAdapter<SearchTestBean.ListItem, BaseViewHolder>(R.layout.item_search_test_bean, data) {

    override fun convert(holder: BaseViewHolder, item: SearchTestBean.ListItem) {

        val pCate = holder.getView<TextView>(R.id.tv_test_p_cate)
        val sCate = holder.getView<TextView>(R.id.tv_test_s_cate)
        val title = holder.getView<TextView>(R.id.tv_test_title)
        val answer = holder.getView<TextView>(R.id.tv_test_answer)

        pCate.text = item.names
        sCate.text = item.name
        title.text = item.problem
        // A null answerArr gives an empty string, and ["A","C"] gives "A,C".
        answer.text = item.answerArr?.joinToString(",") ?: ""

        // isGroup 1 hides the answer line; every other value shows it. Both cases are set because
        // holders are reused.
        if (item.isGroup == 1){
            answer.visibility = View.GONE
        }else{
            answer.visibility = View.VISIBLE
        }
        holder.getView<View>(R.id.ll_test_bean).setOnClickListener {
            listener?.onSearchTestItemClick(holder.bindingAdapterPosition)
        }
    }


    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onSearchTestItemClick(position: Int)
    }
}
