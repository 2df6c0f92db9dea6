/*
 * Binds the courses of a series study plan. Each row is a title plus a collapsible nested list of
 * its sections, handled by a CourseStudySectionAdapter that is created once per holder and then
 * refilled on each bind. Taps on a nested section reach the listener as the outer row position
 * plus the inner index. A tap on the expand area only reports the row position through onExpand. A
 * later change notified with the payload "expand" then redraws just the list visibility and the
 * arrow from item.isExpand.
 */
package com.zenroza.biosphere.adapter.course

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RLinearLayout
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.study.SeriesCourseStudyBean.CourseItem

class SeriesCourseSectionAdapter(data: MutableList<CourseItem>?) :
    BaseQuickAdapter<CourseItem, BaseViewHolder>
        (R.layout.item_series_course_section, data) {
    interface OnItemClickListener {
        fun onCourseItemClick(outerPosition: Int, innerPosition: Int)
        fun onExpand(position: Int)
    }

    /**
     * Must be set before any tap reaches a row; otherwise accessing this lateinit property throws.
     */
    lateinit var listener: OnItemClickListener
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: CourseItem) {
        val rvData: RecyclerView = holder.getView(R.id.rv_sections)
        val rll: RLinearLayout = holder.getView(R.id.rll_expand)
        val tvTitle: TextView = holder.getView(R.id.tv_course_title)
        val tvExpire: TextView = holder.getView(R.id.tv_expire)
        // A studyStatus of 1 shows a dark title with the expire label hidden. Any other value
        // greys the title and shows the label.
        if (item.studyStatus == 1) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            tvExpire.visibility = View.GONE
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            tvExpire.visibility = View.VISIBLE
        }

        tvTitle.text = item.title

        // The layout manager and nested adapter are kept on a recycled holder. On a rebind, only
        // the status and section list are swapped in.
        if (rvData.layoutManager == null) {
            rvData.layoutManager = LinearLayoutManager(context)
        }
        if (rvData.adapter == null) {
            rvData.adapter = CourseStudySectionAdapter(
                item.sectionList,
                item.studyStatus
            )
            // With nested scrolling off, the inner list does not scroll on its own inside the
            // outer list.
            rvData.isNestedScrollingEnabled = false
        } else {
            (rvData.adapter as CourseStudySectionAdapter).setCourseStatus(item.studyStatus)
            (rvData.adapter as CourseStudySectionAdapter).setList(item.sectionList)
        }
        (rvData.adapter as CourseStudySectionAdapter).setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, i: Int ->
            listener.onCourseItemClick(
                holder.bindingAdapterPosition, i
            )
        }
        val ivArrow: ImageView = holder.getView(R.id.iv_arrow)
        // Full binds and the "expand" payload path apply the same visibility and arrow rule.
        if (item.isExpand) {
            rvData.visibility = View.VISIBLE
            ivArrow.setImageResource(R.mipmap.icon_help_center_up)
        } else {
            rvData.visibility = View.GONE
            ivArrow.setImageResource(R.mipmap.icon_help_center_down)
        }

        rll.setOnClickListener {
            // Only reports the position. Toggling isExpand and refreshing the row are left to the
            // listener.
            listener.onExpand(holder.bindingAdapterPosition)
        }
    }

    /**
     * With a non-empty payload, this path changes the row only when the payload contains "expand".
     * The title, nested list and listeners stay as last fully bound.
     */
    override fun convert(holder: BaseViewHolder, item: CourseItem, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            // With no payload, the call goes to the base class instead of a partial update.
            super.convert(holder, item, payloads)
        } else {
            if (payloads.contains("expand")) { //指定更新
                val rvData: RecyclerView = holder.getView(R.id.rv_sections)
                val ivArrow: ImageView = holder.getView(R.id.iv_arrow)
                if (item.isExpand) {
                    rvData.visibility = View.VISIBLE
                    ivArrow.setImageResource(R.mipmap.icon_help_center_up)
                } else {
                    rvData.visibility = View.GONE
                    ivArrow.setImageResource(R.mipmap.icon_help_center_down)
                }
            }
        }
    }
}
