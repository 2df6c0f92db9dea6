/*
 * Binds each course of a series into a row of item_course_series_include. The cover is loaded
 * through GlideUtils, and the title, current price, struck-through original price and section
 * count are written as text. The current price is shown exactly as given, while the original price
 * gets a "原价：￥" prefix.
 */
package com.zenroza.biosphere.adapter.course

import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.CourseInfoBean.CourseItem
import com.zenroza.biosphere.utils.GlideUtils

/**
 * 课程系列课程内的课程item
 */
class CourseSeriesItemAdapter(data: MutableList<CourseItem>?) :
    BaseQuickAdapter<CourseItem, BaseViewHolder>(R.layout.item_course_series_include, data) {
    override fun convert(holder: BaseViewHolder, item: CourseItem) {
        val mCourseImg = holder.getView<RImageView>(R.id.iv_course_image)
        val mCourseTitle = holder.getView<TextView>(R.id.tv_course_title)
        val mCoursePrice = holder.getView<TextView>(R.id.tv_price)
        val mCourseOldPrice = holder.getView<TextView>(R.id.tv_old_price)
        val mTotalCourse = holder.getView<TextView>(R.id.tv_total_course)

        GlideUtils.loadImage(context, item.thumbImage, mCourseImg)
        mCourseTitle.text = item.title
        mCoursePrice.text = item.price
        mCourseOldPrice.text = "原价：￥${item.oldPrice}"
        mTotalCourse.text = "共${item.totalSection}门课"
        // The strike-through flag is OR'ed into the existing flags, so it is only ever added. A
        // recycled row that already carries it is unaffected.
        mCourseOldPrice.paintFlags = mCourseOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
