/*
 * Binds a sectioned list where type 1 rows are section titles and type 2 rows are circles with a
 * thumbnail, counts and a join button; row taps and join taps go to an OnItemClickListener by
 * position. After either kind of bind, the row's height is set so that only the last row can
 * stretch to fill leftover space. A "joinStatus" payload refreshes only the counts and button.
 */
package com.zenroza.biosphere.adapter.socialcircle

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.socialcircle.MultiSocialCircleItem
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.NumberUtil
import com.zenroza.biosphere.widget.CornerImageView
import com.zenroza.commoncore.utils.ScreenUtils

class MultiSocialCircleItemAdapter :
    BaseMultiItemQuickAdapter<MultiSocialCircleItem, BaseViewHolder>(null) {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onJoinClick(position: Int)
    }

    private var listener: OnItemClickListener? = null

    init {
        addItemType(1, R.layout.item_square_item_title)
        addItemType(2, R.layout.item_square_item)
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: MultiSocialCircleItem) {
        when (holder.itemViewType) {
            1 -> {
                val tv_circle_name = holder.getView<TextView>(R.id.tv_circle_name)
                tv_circle_name.text = item.name
            }

            2 -> {
                holder.itemView.setOnClickListener {
                    listener?.onItemClick(holder.bindingAdapterPosition)
                }
                val civ_circle_thumb = holder.getView<CornerImageView>(R.id.civ_circle_thumb)
                val tv_circle_name = holder.getView<TextView>(R.id.tv_circle_name)
                val tv_circle_detail = holder.getView<TextView>(R.id.tv_circle_detail)
                val bl_join = holder.getView<BLTextView>(R.id.bl_join)
                tv_circle_name.text = item.name
                tv_circle_detail.text =
                    NumberUtil.format(item.joinNum) + "圈友 · " + NumberUtil.format(item.worksNum) + "作品"
                GlideUtils.loadImage(context, item.thumb, civ_circle_thumb)
                // isJoin 1 shows the unselected 去看看 button, other values the selected 加入 one; the
                // join tap is sent in both cases.
                if (item.isJoin == 1) {
                    bl_join.isSelected = false
                    bl_join.text = "去看看"
                } else {
                    bl_join.isSelected = true
                    bl_join.text = "加入"
                }
                bl_join.setOnClickListener {

                    listener?.onJoinClick(holder.bindingAdapterPosition)

                }
            }
        }

        //根据条件判断是否撑开item
        var lastSectionIndex = -1 //用于记录最后一个type=1的对象的索引，根据type值判断
        var size = 0
        // Finds the index of the last title row; it stays -1 when there is no title.
        for (i in 0 until data.size) {
            if (data[i].type == 1) {
                lastSectionIndex = i
            }
        }
        // size is the number of circle rows after that title, not counting the last row. For 10
        // rows with the last title at index 6, size = 10 - 6 - 2 = 2 (rows 7 and 8).
        size = data.size - lastSectionIndex - 2
        var footer_height = ScreenUtils.dip2px(context, 32f)
        var item_height = ScreenUtils.dip2px(context, 52f)
        var divider_height = ScreenUtils.dip2px(context, 24f)
        var title_foot_height = ScreenUtils.dip2px(context, 30f)
        // Height in pixels already taken by the other rows: each of them adds item_height plus
        // footer_height, then one title_foot_height and one divider_height are added. With size 2
        // that is 2*52 + 2*32 + 30 + 24 = 222dp.
        var unUse_height =
            (size * item_height + size * footer_height + title_foot_height + divider_height)
        var stretchedHeight = recyclerView.height - unUse_height
        val fillParentLayoutParams =
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, stretchedHeight
            )
        val wrapContentLayoutParams =
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // Only the last row takes the leftover height, and only when that height is positive;
        // every other row is reset to WRAP_CONTENT, which also undoes an earlier stretch on a
        // recycled row.
        if (holder.bindingAdapterPosition == data.size - 1) { //到最后一个items才会执行这里
            //比较其高度，决定是否撑开
            if (stretchedHeight > 0) {
                holder.itemView.layoutParams = fillParentLayoutParams
            } else {
                holder.itemView.layoutParams = wrapContentLayoutParams
            }
        } else {
            holder.itemView.layoutParams = wrapContentLayoutParams
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiSocialCircleItem, payloads: List<Any>) {
        // With no payload, this falls back to a full bind; a "joinStatus" payload updates only
        // tv_circle_detail and bl_join, without recomputing layout params, and any other payload
        // leaves the row unchanged.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else if (payloads.contains("joinStatus")) {
            val tv_circle_detail = holder.getView<TextView>(R.id.tv_circle_detail)
            tv_circle_detail.text =
                NumberUtil.format(item.joinNum) + "圈友 · " + NumberUtil.format(item.worksNum) + "作品"
            val bl_join = holder.getView<BLTextView>(R.id.bl_join)
            if (item.isJoin == 1) {
                bl_join.isSelected = false
                bl_join.text = "去看看"
            } else {
                bl_join.isSelected = true
                bl_join.text = "加入"
            }

        }
    }
}
