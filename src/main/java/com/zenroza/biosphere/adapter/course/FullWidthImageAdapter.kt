/*
 * Shows course-detail images one per row, loading each given image string into iv_image through
 * GlideUtils.loadBigImage rather than the loadImage used by the other course adapters.
 */
package com.zenroza.biosphere.adapter.course

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.utils.GlideUtils

/**
 * 课程详情页 全屏图片适配器
 */
class FullWidthImageAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_image, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val mBigCoverImg = holder.getView<ImageView>(R.id.iv_image)
        GlideUtils.loadBigImage(context, item, mBigCoverImg)
    }

}
