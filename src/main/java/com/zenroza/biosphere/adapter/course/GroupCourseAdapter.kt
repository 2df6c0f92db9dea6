/*
 * Binds recommended courses on the course detail page. Each row loads the thumbnail through
 * GlideUtils and shows the title and the price prefixed with ￥. Unlike the series adapter, the
 * constructor takes a non-null list, and no original price is shown.
 */
package com.zenroza.biosphere.adapter.course

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.CourseInfoBean.GroupListItem
import com.zenroza.biosphere.utils.GlideUtils

/**
 * 课程详情推荐课程适配器
 */
class GroupCourseAdapter(data: MutableList<GroupListItem>) :
    BaseQuickAdapter<GroupListItem, BaseViewHolder>(R.layout.item_course_group, data) {
    override fun convert(holder: BaseViewHolder, item: GroupListItem) {
        val mCourseThumb = holder.getView<RImageView>(R.id.iv_course_thumb)
        val mCourseTitle = holder.getView<TextView>(R.id.tv_course_title)
        val mCoursePrice = holder.getView<TextView>(R.id.tv_price)

        GlideUtils.loadImage(context, item.thumbImage, mCourseThumb)
        mCourseTitle.text = item.title
        mCoursePrice.text = "￥${item.price}"

    }
}
