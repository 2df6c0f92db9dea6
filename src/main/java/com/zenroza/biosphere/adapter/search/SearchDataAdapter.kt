/*
 * Binds data-type search results: title, author block, a nested file list, counters, an interest
 * count and a price badge. Each bind builds a new MyDocsFileListAdapter over item.fileInfo for the
 * inner RecyclerView. Touches on that inner list are passed to the outer row, so a tap anywhere on
 * the row reaches the single OnItemClickListener, which receives the row position.
 */
package com.zenroza.biosphere.adapter.search

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.docs.MyDocsFileListAdapter
import com.zenroza.biosphere.bean.search.SearchDataBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.MathUtil
import com.zenroza.commoncore.widget.CircleImageView

/**
 * 搜索 - 数据adapter
 */
class SearchDataAdapter(data: MutableList<SearchDataBean>) :
    BaseQuickAdapter<SearchDataBean, BaseViewHolder>(R.layout.item_multiple_data, data) {


    override fun convert(holder: BaseViewHolder, item: SearchDataBean) {

        holder.setText(R.id.tv_docs_title, item.title)

        val cvAvatar = holder.getView<CircleImageView>(R.id.iv_user_avatar)
        GlideUtils.loadImage(context, item.headImg, cvAvatar)

        holder.setText(R.id.tv_user_name, item.userName)
        holder.setText(R.id.tv_user_label, item.userLabel)
        // The label is visible only when userType is 3.
        holder.setGone(R.id.tv_user_label, item.userType != 3)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_data)
        // A fresh inner adapter and layout manager are attached on every bind. Otherwise a
        // recycled holder would keep showing the previous item's files.
        val adapter = MyDocsFileListAdapter(item.fileInfo)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // 将内部列表的触摸事件交给整个item处理
        recyclerView.setOnTouchListener { v, event -> holder.itemView.onTouchEvent(event) }

        // The counters are plain concatenation, so a likeNum of 8 gives "8点赞".
        holder.setText(R.id.tv_like_num, item.likeNum.toString() + "点赞")
        holder.setText(R.id.tv_collect_num, item.collectNum.toString() + "收藏")
        // applyInfo is read by position: index 0 is a number and index 1 is its unit string. A
        // missing entry shows as empty; wrong types throw here. For example, [12, "人感兴趣"] gives
        // "12人感兴趣".
        val interestNum = (item.applyInfo.getOrNull(0) as Number?)?.toInt() ?: ""
        val interestUnit = item.applyInfo.getOrNull(1) as String? ?: ""
        holder.setText(R.id.tv_interest_num, interestNum.toString() + interestUnit)

        val rtvGet = holder.getView<RTextView>(R.id.rtv_get)
        // isActivity 1 takes priority over the price, so an activity item with a zero price still
        // shows 限时优惠. Otherwise, a price that MathUtil.isPriceZero accepts shows 免费获取, and any
        // other price is followed by 圈币, so 20 gives "20圈币".
        rtvGet.text = if (item.isActivity == 1) {
            "限时优惠"
        } else if (MathUtil.isPriceZero(item.price)) {
            "免费获取"
        } else {
            item.price.toString() + "圈币"
        }

        holder.itemView.setOnClickListener {
            listener?.onItemClick(holder.bindingAdapterPosition)
        }
    }

    private var listener: OnItemClickListener? = null
    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)

    }

}
