/*
 * Binds the lessons of a series course for a study screen: each row shows cover, title, a progress
 * line and a validity text, greyed out when the lesson has not been studied. What the progress
 * line shows depends on lesson type and live state. A type 1 lesson that is on air swaps the
 * progress text for a time range with a live icon. Type 1 lessons that are not on air, and type 2
 * lessons, show how much has been studied. Because rows are recycled, each of these three branches
 * sets both views' visibility and the drawable itself.
 */
package com.zenroza.biosphere.adapter.course

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.study.SeriesCourseStudyBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.LocalTimeUtil
import org.threeten.bp.format.DateTimeFormatter

class CourseSeriesAdapter(data: MutableList<SeriesCourseStudyBean.CourseItem>) :
    BaseQuickAdapter<SeriesCourseStudyBean.CourseItem, BaseViewHolder>(R.layout.item_course_series, data) {

    override fun convert(holder: BaseViewHolder, item: SeriesCourseStudyBean.CourseItem) {
        val civThumbImage = holder.getView<RImageView>(R.id.iv_thumb_image)
        val tvCourseTitle = holder.getView<TextView>(R.id.tv_course_title)
        val tvProgress = holder.getView<TextView>(R.id.tv_progress)
        val tvLivingTime = holder.getView<TextView>(R.id.tv_living_time)
        val tvValidDate = holder.getView<TextView>(R.id.tv_valid_date)

        // 课程封面
        GlideUtils.loadImage(context, item.thumbImage, civThumbImage)
        // 标题
        tvCourseTitle.text = item.title
        // 状态颜色
        if (item.studyStatus == 0) { // 未学习
            // studyStatus 0 greys the title, progress and validity texts, and any other value uses
            // the darker colour; the live-time text is never recoloured.
            tvCourseTitle.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            tvProgress.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            tvValidDate.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        } else { // 已学习
            tvCourseTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            tvProgress.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            tvValidDate.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }

        // 进度
        if (item.type == 1 && item.liveStatus == 1) { // 正在直播
            // While the lesson is on air the progress text is hidden and the live time range takes
            // its place.
            tvProgress.visibility = View.GONE
            tvLivingTime.visibility = View.VISIBLE
            tvLivingTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.icon_living), null, null, null)

            // startTime and endTime are turned into local times by LocalTimeUtil and printed as
            // 24-hour HH:mm, so a lesson from 19:30 to 21:00 reads "直播中19:30-21:00".
            tvLivingTime.text = "直播中" + LocalTimeUtil.getLocalTime(item.startTime).format(DateTimeFormatter.ofPattern("HH:mm")) + "-" +
                    LocalTimeUtil.getLocalTime(item.endTime).format(DateTimeFormatter.ofPattern("HH:mm"))
        } else if (item.type == 1 && item.liveStatus == 0) {
            // 未在直播
            tvLivingTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tvProgress.visibility = View.VISIBLE
            tvLivingTime.visibility = View.GONE
            // For a type 1 lesson that is not on air, study is shown as a count of lessons
            // studied.
            tvProgress.text = "已学${item.study}讲"
        } else if (item.type == 2) {
            tvLivingTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tvProgress.visibility = View.VISIBLE
            tvLivingTime.visibility = View.GONE
            // For type 2, plan is shown as given, with no unit added, unlike the lesson count
            // above.
            tvProgress.text = "已学${item.plan}"
        }
        // 有效期
        tvValidDate.text = item.signTime
    }
}
