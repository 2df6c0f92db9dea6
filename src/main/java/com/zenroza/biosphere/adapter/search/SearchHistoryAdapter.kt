/*
 * Shows the text of each saved search-history entry with a delete icon. Tapping the icon sends the
 * row position to the registered listener. The adapter never changes its own data here, so the
 * listener must remove the entry and notify the adapter itself.
 */
package com.zenroza.biosphere.adapter.search

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.search.SearchHistory

class SearchHistoryAdapter(data: MutableList<SearchHistory>) :
    BaseQuickAdapter<SearchHistory, BaseViewHolder>(R.layout.item_search_history, data) {

    // 删除点击事件 接口
    interface OnSearchHistoryItemClickListener {
        fun deleteItem(position: Int)
    }

    private var listener: OnSearchHistoryItemClickListener? = null

    fun setOnSearchHistoryItemClickListener(onSearchHistoryItemClickListener: OnSearchHistoryItemClickListener?) {
        listener = onSearchHistoryItemClickListener
    }

    override fun convert(holder: BaseViewHolder, item: SearchHistory) {
        holder.setText(R.id.tv_history_content, item.content)
        val imgDelete = holder.getView<ImageView>(R.id.img_delete)
        imgDelete.setOnClickListener {
            // Delete taps do nothing until setOnSearchHistoryItemClickListener has been given a
            // non-null listener.
            listener?.deleteItem(holder.bindingAdapterPosition)
        }
    }
}
