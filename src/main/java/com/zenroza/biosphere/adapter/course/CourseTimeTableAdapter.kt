/*
 * Renders the chapter list of a live course, choosing one of four row layouts by the item type of
 * each CourseSectionBean: upcoming, ended, live now and recorded video. Every row gets a two-digit
 * section number and a title. Live-course rows show start and end clock times, and ended rows also
 * show a replay-window text built from the view start and end times. Recorded rows show course
 * info, an optional trial icon in the title, a start-trial button on the first row, and a
 * viewing-period text from RecordTimeAgingUtil.
 */
package com.zenroza.biosphere.adapter.course

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.CourseSectionBean
import com.zenroza.biosphere.utils.DateUtil
import com.zenroza.biosphere.utils.LocalTimeUtil
import com.zenroza.biosphere.utils.RecordTimeAgingUtil
import com.zenroza.biosphere.utils.SpanUtils
import com.zenroza.commoncore.utils.ScreenUtils

import org.threeten.bp.format.DateTimeFormatter

/**
 * 直播课课程章节列表适配器
 *  章节内容类型
 *   0-未开播状态，1-已结束状态，2-直播中状态，3-录播视频
 */
class CourseTimeTableAdapter(data: MutableList<CourseSectionBean>?) :
    BaseMultiItemQuickAdapter<CourseSectionBean, BaseViewHolder>(data) {
    /**
     * Maps each item type to its layout. These numbers must match the item type values the beans
     * carry and the branches in convert.
     */
    init {
        addItemType(0, R.layout.item_live_time_table)
        addItemType(1, R.layout.item_live_end_time_table)
        addItemType(2, R.layout.item_living_time_table)
        addItemType(3, R.layout.item_record_time_table)
    }

    override fun convert(holder: BaseViewHolder, item: CourseSectionBean) {
        when (holder.itemViewType) {
            0 -> {
                // The same time value is passed scaled by 1000 to DateUtil and unscaled to
                // LocalTimeUtil, so the two helpers take different units. The row text reads the
                // date, then HH:mm~HH:mm.
                val startStr = DateUtil.getDate(item.startTime * 1000)
                val timeStart = LocalTimeUtil.getLocalTime(item.startTime)
                    .format(DateTimeFormatter.ofPattern("HH:mm"))
                val timeEnd = LocalTimeUtil.getLocalTime(item.endTime)
                    .format(DateTimeFormatter.ofPattern("HH:mm"))
                holder.setText(R.id.tv_section_num, sectionSort2String(item.sectionSort))
                holder.setText(R.id.tv_section_name, item.title)
                holder.setText(
                    R.id.tv_course_info,
                    "$startStr $timeStart~$timeEnd"
                )
            }
            1 -> {
                val startStr = DateUtil.getDate(item.startTime * 1000)
                val timeStart = LocalTimeUtil.getLocalTime(item.startTime)
                    .format(DateTimeFormatter.ofPattern("HH:mm"))
                val timeEnd = LocalTimeUtil.getLocalTime(item.endTime)
                    .format(DateTimeFormatter.ofPattern("HH:mm"))
                holder.setText(R.id.tv_section_num, sectionSort2String(item.sectionSort))
                holder.setText(R.id.tv_section_name, item.title)
                holder.setText(
                    R.id.tv_course_info,
                    "$startStr $timeStart~$timeEnd"
                )
                // The replay block is shown only when isPlayback equals 1. Both branches set
                // visibility because rows are recycled.
                if (item.isPlayback == 1) holder.setGone(R.id.ll_record_info, false)
                else holder.setGone(R.id.ll_record_info, true)
                // 回放有效期
                var recordStatus = "回放已结束"
                // View times are seconds, as the comparison with currentTimeMillis / 1000 shows.
                // With both ends set and the end not yet passed, the text reads start-end. Once
                // the end has passed it keeps 回放已结束; for example, viewEndTime 1000 with the
                // current time at 1001 seconds keeps the default.
                if (item.viewStartTime != 0L && item.viewEndTime != 0L) {
                    if (System.currentTimeMillis() / 1000 <= item.viewEndTime) {
                        val viewStart = DateUtil.getDate(item.viewStartTime * 1000) +
                            LocalTimeUtil.getLocalTime(item.viewStartTime)
                                .format(DateTimeFormatter.ofPattern("HH:mm"))
                        val viewEnd = DateUtil.getDate(item.viewEndTime * 1000) +
                            LocalTimeUtil.getLocalTime(item.viewEndTime)
                                .format(DateTimeFormatter.ofPattern("HH:mm"))
                        recordStatus = "$viewStart-$viewEnd"
                    }
                } else {
                    // With at most one end set: a start alone gives "<start> 开始", and an end still
                    // ahead gives "<end> 回放截止". An end already past keeps 回放已结束, and neither set
                    // leaves the text blank.
                    val viewStart = if (item.viewStartTime != 0L) {
                        DateUtil.getDate(item.viewStartTime * 1000) +
                            LocalTimeUtil.getLocalTime(item.viewStartTime)
                                .format(DateTimeFormatter.ofPattern("HH:mm")) + " 开始"
                    } else ""
                    if (item.viewEndTime != 0L) {
                        if (System.currentTimeMillis() / 1000 <= item.viewEndTime) {
                            val viewEnd = DateUtil.getDate(item.viewEndTime * 1000) +
                                LocalTimeUtil.getLocalTime(item.viewEndTime)
                                    .format(DateTimeFormatter.ofPattern("HH:mm"))
                            recordStatus = "$viewEnd 回放截止"
                        }
                    } else {
                        recordStatus = viewStart
                    }
                }
                holder.setText(R.id.tv_record_status, recordStatus)
            }
            2 -> {
                // Live-now rows show only the clock range, without a date.
                val timeStart = LocalTimeUtil.getLocalTime(item.startTime)
                    .format(DateTimeFormatter.ofPattern("HH:mm"))
                val timeEnd = LocalTimeUtil.getLocalTime(item.endTime)
                    .format(DateTimeFormatter.ofPattern("HH:mm"))
                holder.setText(R.id.tv_section_num, sectionSort2String(item.sectionSort))
                holder.setText(R.id.tv_section_name, item.title)
                holder.setText(
                    R.id.tv_course_info,
                    "$timeStart~$timeEnd"
                )
            }
            3 -> {
                holder.setText(R.id.tv_section_num, sectionSort2String(item.sectionSort))
                holder.setText(R.id.tv_course_info, item.courseInfo)
                // Trial sections pass the title and a 28 by 15.5 dp drawable to
                // SpanUtils.createImageSpannable. The bounds are set first because a drawable's
                // bounds start at zero size.
                if (item.isTry) {
                    // 试看章节标题后追加试看图标
                    val imageWidth = ScreenUtils.dip2px(context, 28f)
                    val imageHeight = ScreenUtils.dip2px(context, 15.5f)
                    val imageDrawable = ContextCompat.getDrawable(
                        context,
                        R.mipmap.icon_trail_watch
                    )
                    imageDrawable?.setBounds(0, 0, imageWidth, imageHeight)
                    val s = SpanUtils.createImageSpannable(item.title, imageDrawable)
                    holder.setText(R.id.tv_section_name, s)
                } else {
                    holder.setText(R.id.tv_section_name, item.title)
                }
                // The start-trial button appears only on the adapter's first row, and only when
                // that section is a trial.
                if (holder.bindingAdapterPosition == 0 && item.isTry) {
                    holder.setGone(R.id.iv_start_trail_watch, false)
                } else holder.setGone(R.id.iv_start_trail_watch, true)
                // The viewing-period block is toggled by isPlayback, but its text is written in
                // every case.
                if (item.isPlayback == 1) holder.setGone(R.id.ll_aging_info, false)
                else holder.setGone(R.id.ll_aging_info, true)
                holder.setText(
                    R.id.tv_aging_status,
                    RecordTimeAgingUtil.getRecordTimeAging(item.viewStartTime, item.viewEndTime)
                )
            }
        }
    }

    /**
     * Pads the number to two digits: 7 gives "07", and 12 stays "12".
     */
    private fun sectionSort2String(sectionSort: Int): String {
        return if (sectionSort < 10) "0$sectionSort" else "$sectionSort"
    }

}
