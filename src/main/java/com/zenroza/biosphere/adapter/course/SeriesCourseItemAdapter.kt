/*
 * Binds each CourseSectionBean to an item_series_course row: GlideUtils loads the thumbnail into
 * the image view, the title and sign time go into their text views, and the price is shown as an
 * original price drawn with a strike-through.
 */
package com.zenroza.biosphere.adapter.course

import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.CourseSectionBean
import com.zenroza.biosphere.utils.GlideUtils

class SeriesCourseItemAdapter(data: MutableList<CourseSectionBean>?) :
    BaseQuickAdapter<CourseSectionBean, BaseViewHolder>
        (R.layout.item_series_course,data) {

    override fun convert(holder: BaseViewHolder, item: CourseSectionBean) {
        val tvTitle: TextView = holder.getView(R.id.tv_course_title)
        val ivImage: RImageView = holder.getView(R.id.iv_course_image)
        val tvOldPrice: TextView = holder.getView(R.id.tv_old_price)
        val tvValidDate: TextView = holder.getView(R.id.tv_valid_date)

        GlideUtils.loadImage(context, item.thumbImage, ivImage)
        tvTitle.text = item.title
        tvValidDate.text = item.signTime
        tvOldPrice.text = "原价：￥" + item.price
        // ORing keeps the view's other paint flags. Every row sets this flag, so a recycled view
        // never needs it cleared.
        tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
