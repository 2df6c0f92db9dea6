/*
 * Renders grouped circles for selection: each type-1 entry shows a group name over a nested
 * vertical list of its circles built with SelectSocialCircleSquareItemAdapter, while type-0
 * entries use a footer layout and bind nothing. Taps on a nested row are passed outward as that
 * row's SocialCircleItem through the optional listener, and are ignored while it is null. The last
 * entry's container is given full height and the others wrap their content.
 */
package com.zenroza.biosphere.adapter.socialcircle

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

class SelectSocialCircleSquareAdapter(data: MutableList<SocialCircleSquareBean>?) :
    BaseMultiItemQuickAdapter<SocialCircleSquareBean, BaseViewHolder>(data) {

    /**
     * Nullable and may be set at any time; the nested click handlers read it when tapped, not when
     * bound.
     */
    var listener: SocialCircleSquareClickListener? = null

    init {
        addItemType(1, R.layout.item_circle_square)
        addItemType(0, R.layout.item_circle_footer)
    }

    override fun convert(holder: BaseViewHolder, item: SocialCircleSquareBean) {
        val itemViewType = holder.itemViewType
        if (itemViewType == 1) {
            val tvCircleName = holder.getView<TextView>(R.id.tv_circle_name)
            tvCircleName.text = item.name

            val rv = holder.getView<RecyclerView>(R.id.recyclerview)
            val socialCircleSquareItemAdapter =
                SelectSocialCircleSquareItemAdapter(item.socialCircleItems)
            // The position belongs to the nested adapter, so the item is taken from that adapter's
            // data and not from this adapter's list.
            socialCircleSquareItemAdapter.setOnItemClickListener { adapter, view, position ->
                if (listener != null) {
                    val socialCircleItem =
                        socialCircleSquareItemAdapter.data[position]
                    listener!!.onItemClick(socialCircleItem)
                }
            }
            rv.adapter = socialCircleSquareItemAdapter
            rv.layoutManager = LinearLayoutManager(context)


            // The nested RecyclerView survives holder reuse, so adding the divider on every bind
            // would stack another decoration each time; the count check keeps it to one.
            if (rv.itemDecorationCount == 0){
                rv.addItemDecoration(
                    LinearLayoutDivider.Builder()
                        .setDividerThickness(ScreenUtils.dip2px(context, 24f))
                        .drawFirstDivider(false)
                        .drawLastDivider(false)
                        .build()
                )
            }

            val linearLayout = holder.getView<LinearLayout>(R.id.ll_item)
            val layoutParams1 = RecyclerView.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
            )
            val layoutParams2 = RecyclerView.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Compares against the full data list, footers included; e.g. with 4 entries only
            // position 3 gets MATCH_PARENT height, so if a footer sits last no group entry gets
            // the full height.
            if (holder.bindingAdapterPosition == data.size - 1) {
                linearLayout.layoutParams = layoutParams1
            } else {
                linearLayout.layoutParams = layoutParams2
            }
        }
    }

    interface SocialCircleSquareClickListener {
        fun onItemClick(socialCircleItem: SocialCircleSquareBean.SocialCircleItem)
    }
}
