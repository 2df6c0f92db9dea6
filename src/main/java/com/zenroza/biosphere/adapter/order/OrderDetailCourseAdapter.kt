/*
 * Binds each OrderDetailBean.OrderCourseItem into the same item_order_course layout that the order
 * list uses. It adds the original price, prefixed with 原价￥ and drawn with a strike-through.
 */
package com.zenroza.biosphere.adapter.order

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.order.OrderDetailBean
import com.zenroza.biosphere.utils.GlideUtils

class OrderDetailCourseAdapter(data: MutableList<OrderDetailBean.OrderCourseItem>?) : BaseQuickAdapter<OrderDetailBean.OrderCourseItem, BaseViewHolder>(
    R.layout.item_order_course, data
) {
    override fun convert(holder: BaseViewHolder, item: OrderDetailBean.OrderCourseItem) {
        val ivCourseThumb = holder.getView<RImageView>(R.id.iv_course_thumb)
        val tvCourseTitle = holder.getView<TextView>(R.id.tv_course_title)
        val tvOldPrice = holder.getView<TextView>(R.id.tv_old_price)

        GlideUtils.loadImage(context, item.thumbImage, ivCourseThumb)
        tvCourseTitle.text = item.title
        tvOldPrice.text = "原价￥${item.price}"
        // OR adds the strike-through flag while keeping the view's other paint flags; the flag
        // stays set on recycled views, and every row sets it anyway.
        tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

}
