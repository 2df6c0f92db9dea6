/*
 * Binds each document search result. It shows the title, the uploader's avatar, name and label, a
 * nested list of the document's files, counts of likes, collections and interest, and a get button
 * whose text depends on the price. A tap on the ll_item container is reported by position to the
 * listener given to setListener.
 */
package com.zenroza.biosphere.adapter.search

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.docs.MyDocsFileListAdapter
import com.zenroza.biosphere.bean.search.SearchDocsBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.commoncore.widget.CircleImageView

/*
* 搜索  --  文件列表适配器
* */
class SearchDocsAdapter (data:MutableList<SearchDocsBean>):BaseQuickAdapter<SearchDocsBean,BaseViewHolder>(R.layout.item_search_docs,data){
    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }
    private var listener : OnItemClickListener? = null
    fun setListener(listener:OnItemClickListener) {
        this.listener = listener
    }
    override fun convert(holder: BaseViewHolder, item: SearchDocsBean) {
        holder.setText(R.id.tv_docs_title,item.title)
        val iv_user_avatar:CircleImageView = holder.getView(R.id.iv_user_avatar)
        GlideUtils.loadImage(context,item.headImg,iv_user_avatar)
        holder.setText(R.id.tv_user_name,item.userName)
        holder.setText(R.id.tv_user_label,item.userLabel)
        //文件列表
        val recyclerView:RecyclerView = holder.getView(R.id.rv_data)
        // A new MyDocsFileListAdapter and layout manager are made on every bind, so a reused
        // holder always shows the current item's fileInfo.
        val myDocsFileListAdapter = MyDocsFileListAdapter(item.fileInfo)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = myDocsFileListAdapter
        // Touches on the inner list are sent to the outer item view. When the item view handles a
        // touch, the listener returns true and the inner list does not process it, so touches
        // there act on the row.
        recyclerView.setOnTouchListener { _, event ->
            holder.itemView.onTouchEvent(event)
        }
        holder.setText(R.id.tv_like_num,"${item.likeNum}点赞")
        holder.setText(R.id.tv_collect_num,"${item.collectNum}收藏")
        // applyInfo is read as a pair: a number at index 0, cut to an Int, and a text suffix at
        // index 1. For example, 12.0 becomes "12" followed by the suffix. Fewer than two entries,
        // or other types at those indices, throw.
        holder.setText(R.id.tv_interest_num,"${(item.applyInfo[0] as Number).toInt()}${item.applyInfo[1] as String}")
        val rtv_get = holder.getView<RTextView>(R.id.rtv_get)
        // Only the exact strings 0, 0.0 and 0.00 count as free. Any other text, such as 0.000, is
        // shown as a price in 圈币.
        rtv_get.text = if (item.price=="0" || item.price=="0.0" || item.price=="0.00") "免费获取" else "${item.price}圈币"
        holder.getView<View>(R.id.ll_item).setOnClickListener {
            listener?.onItemClick(holder.adapterPosition)
        }
    }
}
