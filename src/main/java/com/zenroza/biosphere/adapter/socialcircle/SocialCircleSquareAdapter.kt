/*
 * Lists groups of circles, each group row holding its own nested list of circles drawn by
 * SocialCircleSquareItemAdapter. A view type of 1 builds a group row, while type 0 uses a footer
 * layout that convert leaves unbound. The nested adapter is created once per recycled row view and
 * later fed new lists through a diff callback. Item and join clicks from inner rows reach the
 * listener with both the group position and the inner position. The last row is stretched to full
 * height, and the other rows wrap their content.
 */
package com.zenroza.biosphere.adapter.socialcircle

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.socialcircle.SocialCircleSquareBean
import com.zenroza.biosphere.diff.SocialCircleSquareItemDiffCallback
import com.zenroza.biosphere.widget.divider.decorations.LinearLayoutDivider
import com.zenroza.commoncore.utils.ScreenUtils

class SocialCircleSquareAdapter(data: MutableList<SocialCircleSquareBean>) :  BaseMultiItemQuickAdapter<SocialCircleSquareBean, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.item_circle_square)
        addItemType(0,R.layout.item_circle_footer)
    }

    public interface SocialCircleSquareClickListener {

        fun onItemClick(firstPosition: Int, secondPosition: Int)

        fun onJoinClick(firstPosition: Int, secondPosition: Int)
    }

    /**
     * Optional; clicks are dropped while it is null. It can be set at any time, since the inner
     * callbacks read it when a click happens.
     */
    var listener: SocialCircleSquareClickListener? = null

    override fun convert(helper: BaseViewHolder, item: SocialCircleSquareBean) {
        when(helper.itemViewType) {
            1 -> {
                val tvTitle = helper.getView<TextView>(R.id.tv_circle_name)
                val recyclerView = helper.getView<RecyclerView>(R.id.recyclerview)
                // A recycled row view keeps its nested adapter, so a new one is created only the
                // first time this view is bound.
                var itemAdapter = recyclerView.adapter
                if (itemAdapter == null) {
                    itemAdapter = SocialCircleSquareItemAdapter()
                    itemAdapter.setDiffCallback(SocialCircleSquareItemDiffCallback())
                    // These lambdas capture the holder and not a position. They read
                    // bindingAdapterPosition at click time, so they stay correct after the view is
                    // rebound to another group.
                    itemAdapter.setOnItemClickListener { adapter, _view, position ->
                        listener?.onItemClick(helper.bindingAdapterPosition,position)
                    }
                    itemAdapter.setListener(object : SocialCircleSquareItemAdapter.SocialCircleSquareItemClickListener {
                        override fun onJoinButtonClick(position: Int) {
                            listener?.onJoinClick(helper.bindingAdapterPosition,position)
                        }
                    })
                    recyclerView.adapter = itemAdapter
                }
                (itemAdapter as SocialCircleSquareItemAdapter).setDiffNewData(item.socialCircleItems)
                tvTitle.text = item.name
                recyclerView.layoutManager = LinearLayoutManager(context)
                // Rebinds reuse the same RecyclerView, so the 24dp divider is added only once
                // instead of stacking a new one on each bind.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        LinearLayoutDivider.Builder()
                            .setDividerThickness(ScreenUtils.dip2px(context, 24F))
                            .drawFirstDivider(false)
                            .drawLastDivider(false).build()
                    )
                }
                val linearLayout = helper.getView<LinearLayout>(R.id.ll_item)

                // Both params are built on every bind, but each is assigned only when the height
                // differs. This avoids a layout pass when the row is already sized correctly.
                val normalParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val specialParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                // The last item fills the remaining height, all others wrap their content
                if (helper.bindingAdapterPosition == data.size - 1) {
                    if (linearLayout.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT)
                        linearLayout.layoutParams = specialParams
                } else {
                    if (linearLayout.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT)
                        linearLayout.layoutParams = normalParams
                }
            }
        }

    }

}
