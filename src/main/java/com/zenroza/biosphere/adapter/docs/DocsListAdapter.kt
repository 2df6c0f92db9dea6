/*
 * Binds document rows with a title, the author, an optional user label, a nested file list, like,
 * collect and interest counts, and a price button. It also supplies a load-more module with a
 * custom footer, which BaseQuickAdapter obtains through addLoadMoreModule because the class
 * implements LoadMoreModule. Each row builds its own MyDocsFileListAdapter from the item's
 * fileInfo. Touches on that inner list are handed to the row so the row still reacts as one item.
 */
package com.zenroza.biosphere.adapter.docs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.MyLoadMoreView
import com.zenroza.biosphere.bean.docs.DocsListBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.MathUtil
import com.zenroza.commoncore.widget.CircleImageView

class DocsListAdapter(
    data: MutableList<DocsListBean.DocsListItem>?
) : BaseQuickAdapter<DocsListBean.DocsListItem, BaseViewHolder>(
    R.layout.item_multiple_data,
    data
) ,
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DocsListBean.DocsListItem) {
        // 标题
        holder.setText(R.id.tv_docs_title, item.title)

        // 头像
        val ivAvatar = holder.getView<CircleImageView>(R.id.iv_user_avatar);
        GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar);

        // 用户名
        holder.setText(R.id.tv_user_name, item.userName);

        // 用户标签
        if(item.userType != 3){
            // Clearing the text as well as hiding the view keeps a recycled row from carrying
            // another author's label.
            holder.setText(R.id.tv_user_label, "");
        }else {
            holder.setText(R.id.tv_user_label, item.userLabel);
        }
        // The label is gone for every userType except 3.
        holder.setGone(R.id.tv_user_label, item.userType != 3);

        // 文件列表
        val rvData = holder.getView<RecyclerView>(R.id.rv_data)
        // A new inner adapter and layout manager are created on every bind.
        val docsFileListAdapter = MyDocsFileListAdapter(item.fileInfo);
        rvData.layoutManager = LinearLayoutManager(context);
        // With nested scrolling off, the inner list takes no part in nested scrolling with the
        // outer list.
        rvData.isNestedScrollingEnabled = false

        rvData.adapter = docsFileListAdapter;
        // Touches on the inner list are replayed on the row view, and the row's onTouchEvent
        // result is returned as whether this listener consumed the event.
        rvData.setOnTouchListener { _, event ->
            // 将触摸事件转发给item的点击监听器
            holder.itemView.onTouchEvent(event)
        }

        // 点赞数
        holder.setText(R.id.tv_like_num, "${item.likeNum}点赞")

        // 收藏数
        holder.setText(R.id.tv_collect_num, "${item.collectNum}收藏")

        // 感兴趣数
        val interest = item.applyInfo;
        // applyInfo is read as a count at index 0 and a suffix string at index 1; a missing entry
        // shows as empty, and other element types throw here.
        holder.setText(R.id.tv_interest_num, "${(interest.getOrNull(0) as Number?)?.toInt() ?: ""}${interest.getOrNull(1) as String? ?: ""}");

        // 价格
        val rtvGet = holder.getView<RTextView>(R.id.rtv_get)
        // An isActivity of 1 replaces the price text with a promotion label, whatever the price
        // is.
        if(item.isActivity == 1){
            rtvGet.text = "限时优惠"
        }else {
            // A price that MathUtil.isPriceZero accepts shows a free label; otherwise the price
            // value is printed as it is, without the formatting DataGroupAdapter applies.
            rtvGet.text =
                if (MathUtil.isPriceZero(item.price)) "免费获取" else "${item.price}圈币"
        }
    }

    /**
     * The base adapter calls this to create its load-more module. Returning a module tied to this
     * adapter with MyLoadMoreView as its view replaces the default footer.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {

        val loadMoreModule = BaseLoadMoreModule(this)

        // 设置加载更多视图，这里自定义加载更多视图
        loadMoreModule.loadMoreView = MyLoadMoreView();
        return loadMoreModule
    }
}
