/*
 * Binds each OrderBean.OrderCourseItem into an item_order_course row, loading its thumbImage
 * through GlideUtils into the image view and showing its title.
 */
package com.zenroza.biosphere.adapter.order

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.order.OrderBean
import com.zenroza.biosphere.utils.GlideUtils

class OrderCourseAdapter(data: MutableList<OrderBean.OrderCourseItem>?) : BaseQuickAdapter<OrderBean.OrderCourseItem, BaseViewHolder>(
    R.layout.item_order_course, data
) {
    /**
     * Both views are set on every bind, so recycled rows show only the current item.
     */
    override fun convert(holder: BaseViewHolder, item: OrderBean.OrderCourseItem) {
        val ivCourseThumb = holder.getView<RImageView>(R.id.iv_course_thumb)
        val tvCourseTitle = holder.getView<TextView>(R.id.tv_course_title)
        GlideUtils.loadImage(context, item.thumbImage, ivCourseThumb)
        tvCourseTitle.text = item.title
    }
}
