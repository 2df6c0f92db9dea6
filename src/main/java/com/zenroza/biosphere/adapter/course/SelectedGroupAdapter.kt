/*
 * Binds the courses already chosen for an order summary. Each row loads the thumbnail through
 * GlideUtils, shows the title, and writes the price with a ￥ prefix into the tv_course_old_price
 * view.
 */
package com.zenroza.biosphere.adapter.course

import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.CourseOrderInfoBean
import com.zenroza.biosphere.utils.GlideUtils

/**
 * 已选课程适配器
 */
class SelectedGroupAdapter(data: MutableList<CourseOrderInfoBean.CourseListItem>)
    : BaseQuickAdapter<CourseOrderInfoBean.CourseListItem, BaseViewHolder>(R.layout.item_selected_group, data) {
    override fun convert(holder: BaseViewHolder, item: CourseOrderInfoBean.CourseListItem) {
        val mSelectedCourseThumb = holder.getView<RImageView>(R.id.iv_course_thumb) // 课程封面
        val mSelectedCourseTitle = holder.getView<TextView>(R.id.tv_course_title) // 课程标题
        val mSelectedCoursePrice = holder.getView<TextView>(R.id.tv_course_old_price) // 课程价格
        GlideUtils.loadImage(context,item.thumbImage,mSelectedCourseThumb)
        mSelectedCourseTitle.text = item.title
        mSelectedCoursePrice.text = "￥${item.price}"
        // That price is struck through. The flag is OR'ed in on each bind and never cleared, so
        // recycled rows keep it.
        mSelectedCoursePrice.paintFlags = mSelectedCoursePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

}
