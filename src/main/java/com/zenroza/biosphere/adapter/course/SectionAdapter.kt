/*
 * Binds the video sections of a course. Each row shows "第N讲 title", a study-status label, and an
 * optional viewing-period line with an icon, and the selected section is coloured green while
 * other rows are dark grey.
 */
package com.zenroza.biosphere.adapter.course

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.CourseVideo
import com.zenroza.biosphere.utils.RecordTimeAgingUtil
import com.zenroza.biosphere.utils.SpanUtils

class SectionAdapter(data: MutableList<CourseVideo.Section>?) : BaseQuickAdapter<CourseVideo.Section, BaseViewHolder>(R.layout.item_course_section, data) {
    override fun convert(holder: BaseViewHolder, item: CourseVideo.Section) {
        val tvAging = holder.getView<TextView>(R.id.tv_aging)
        //设置课程标题
        holder.setText(R.id.tv_title, "第"+item.sectionSort+"讲 "+item.title)
        //设置学习状态
        var status = "已学完"
        if (item.isWatching){
            if (!item.justCompleted) status = "学习中"
        }else{
            if (item.studyStatus == 0){
                status = "未学习"
            }else if (item.studyStatus != 2){
                status = if (item.plan != null) "已学${item.plan}" else "学习中"
            }
        }

        // The icon is sized to its intrinsic bounds before spanning. If the drawable cannot be
        // loaded, the text and visibility are left as they were. Non-replay rows use INVISIBLE, so
        // the row keeps its space.
        if (item.isPlayback == 1){
            val icon =  ContextCompat.getDrawable(context, R.mipmap.ic_aging)
            if (icon != null) icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            if (icon != null) {
                tvAging.text = SpanUtils.createImageSpannable(RecordTimeAgingUtil.getRecordTimeAging(item.viewStartTime, item.viewEndTime), icon)
                tvAging.visibility = View.VISIBLE
            }
        }else{
            tvAging.visibility = View.INVISIBLE
        }

        holder.setText(R.id.tv_status, status)
        if (item.isSelect){
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_3ec75a))
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_3ec75a))
        }else{
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_333333))
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_333333))
        }

    }


}
