/*
 * Lists MySocialCircleBean circles in the item_circle_square_item layout, showing a thumbnail, a
 * name, and formatted member and works counts.
 */
package com.zenroza.biosphere.adapter.socialcircle

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.socialcircle.MySocialCircleBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.NumberUtil
import com.zenroza.biosphere.widget.CornerImageView

class MySocialCircleAdapter(data: MutableList<MySocialCircleBean>?) :
    BaseQuickAdapter<MySocialCircleBean, BaseViewHolder>(R.layout.item_circle_square_item, data) {
    interface MySocialCircleClickListener {
        fun onJoinButtonClick(position: Int)
    }

    var listener: MySocialCircleClickListener? = null
    override fun convert(holder: BaseViewHolder, item: MySocialCircleBean) {
        val civ_circle_thumb = holder.getView<CornerImageView>(R.id.civ_circle_thumb)
        val tv_circle_name = holder.getView<TextView>(R.id.tv_circle_name)
        val tv_circle_detail = holder.getView<TextView>(R.id.tv_circle_detail)
        val bl_join = holder.getView<BLTextView>(R.id.bl_join)
        tv_circle_name.text = item.name
        tv_circle_detail.text =
            NumberUtil.format(item.joinNum) + "圈友 · " + NumberUtil.format(item.worksNum) + "作品"
        GlideUtils.loadImage(context, item.thumb, civ_circle_thumb)
        // The button does not depend on any join flag: every row gets the unselected 去看看 state.
        // Each tap is reported to listener with bindingAdapterPosition read at click time; while
        // listener is null, taps do nothing.
        bl_join.isSelected = false
        bl_join.text = "去看看"
        bl_join.setOnClickListener {
            listener?.onJoinButtonClick(holder.bindingAdapterPosition)
        }
    }
}
