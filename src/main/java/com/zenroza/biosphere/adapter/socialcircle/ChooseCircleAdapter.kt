/*
 * Renders a list of circle groups. Each type 1 row shows a group name over its own nested vertical
 * list, and type 0 rows use a footer layout with nothing bound. Every bind of a group row builds a
 * fresh ChooseCircleItemAdapter for that group's socialCircleItems. A join click inside that
 * nested list is passed up through listener as the outer row's position plus the inner row's
 * position, so the receiver gets both the group index and the circle index.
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
import com.zenroza.biosphere.widget.divider.decorations.LinearLayoutDivider
import com.zenroza.commoncore.utils.ScreenUtils

class ChooseCircleAdapter(data: MutableList<SocialCircleSquareBean>?) :
    BaseMultiItemQuickAdapter<SocialCircleSquareBean, BaseViewHolder>(data) {
    interface ChooseCircleSquareClickListener {
        fun onJoinClick(firstPosition: Int, secondPosition: Int)
    }
    //用于adapter之间的回调
    var listener: ChooseCircleSquareClickListener? = null
    init {
        addItemType(1, R.layout.item_circle_square)
        addItemType(0, R.layout.item_circle_footer)
    }
    override fun convert(holder: BaseViewHolder, item: SocialCircleSquareBean) {
        when (holder.itemViewType) {
            1 -> {
                holder.getView<TextView>(R.id.tv_circle_name).text = item.name
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerview)
                val adapter = ChooseCircleItemAdapter(item.socialCircleItems)
                adapter.setListener(object : ChooseCircleItemAdapter.ChooseCircleItemListener {
                    override fun onJoinButtonClick(position: Int) {
                        // bindingAdapterPosition is read when the click happens, not at bind time,
                        // so the outer index follows later inserts or removals; it is
                        // RecyclerView.NO_POSITION if the row is no longer bound.
                        listener?.onJoinClick(holder.bindingAdapterPosition, position)
                    }

                })
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(context)
                // A recycled row keeps its RecyclerView and that view's decorations, so the 24dp
                // divider (none before the first or after the last child) is added only once;
                // without the check, each rebind would stack another divider.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        LinearLayoutDivider.Builder()
                            .setDividerThickness(ScreenUtils.dip2px(context, 24f))
                            .drawFirstDivider(false)
                            .drawLastDivider(false)
                            .build()
                    )
                }
                //根据条件判断是否撑开item
                val llItem = holder.getView<LinearLayout>(R.id.ll_item)
                val matchParentLayoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val wrapContentLayoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                //最后一项铺满
                if (holder.bindingAdapterPosition == data.size - 1) {
                    // Only when the final entry of data is a group row does its ll_item get
                    // MATCH_PARENT height; if the list ends with a footer, every group row wraps
                    // its content. With 3 entries, the row at position 2 is the stretched one.
                    llItem.layoutParams = matchParentLayoutParams
                } else {
                    llItem.layoutParams = wrapContentLayoutParams
                }
            }
        }
    }

}
