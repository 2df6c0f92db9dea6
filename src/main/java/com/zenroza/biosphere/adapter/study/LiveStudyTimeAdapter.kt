/*
 * Fills one row per class in today's schedule, showing its start time, titles and teacher, then
 * picks a status block from the item's numeric status: 0 is not started, 1 is ended and 2 is in
 * progress. Times pass through LocalTimeUtil for the HH:mm part, and the playback window in the
 * ended case also goes through DateUtil for the date part. Each branch sets its own visibility,
 * colour and text. Any other status value touches none of the status views, so a recycled row
 * keeps whatever was bound to it before.
 */
package com.zenroza.biosphere.adapter.study

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.MyClassList
import com.zenroza.biosphere.utils.DateUtil
import com.zenroza.biosphere.utils.LocalTimeUtil

import org.threeten.bp.format.DateTimeFormatter

class LiveStudyTimeAdapter :
    BaseQuickAdapter<MyClassList.TodayClass, BaseViewHolder>(R.layout.item_live_study_time) {
    override fun convert(holder: BaseViewHolder, item: MyClassList.TodayClass) {
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val ivCourseStatus = holder.getView<ImageView>(R.id.iv_course_status)
        val tvCourseTitle = holder.getView<TextView>(R.id.tv_course_title)
        val tvSectionTitle = holder.getView<TextView>(R.id.tv_section_title)
        val tvTeacherName = holder.getView<TextView>(R.id.tv_teacher_name)
        val tvLiveTime = holder.getView<TextView>(R.id.tv_live_time)
        val llFinishStudy = holder.getView<LinearLayout>(R.id.ll_finish_study)
        val tvStudyStatus = holder.getView<TextView>(R.id.tv_study_status)
        tvTime.text = LocalTimeUtil.getLocalDateTime(item.startTime).format(DateTimeFormatter.ofPattern("HH:mm"))
        tvCourseTitle.text = item.title
        tvSectionTitle.text = item.courseTitle
        tvTeacherName.text = item.userName
        when(item.status){
            0->{//未开始
                // Shows the scheduled span, for example "09:00-10:30". The start and end are
                // formatted separately and joined with a hyphen.
                tvLiveTime.text = LocalTimeUtil.getLocalDateTime(item.startTime).format(DateTimeFormatter.ofPattern("HH:mm")) +"-"+ LocalTimeUtil.getLocalDateTime(item.endTime).format(DateTimeFormatter.ofPattern("HH:mm"))
                ivCourseStatus.visibility = View.GONE
                llFinishStudy.visibility = View.GONE
                ivCourseStatus.setImageResource(R.mipmap.icon_live_small)
                tvStudyStatus.setTextColor(ContextCompat.getColor(context,R.color.color_999999))
                tvStudyStatus.text = "未开课"
            }
            1->{//结束
                // Ended classes always get grey status text. The finished badge shows only when
                // isStudy is exactly 1.
                tvStudyStatus.setTextColor(ContextCompat.getColor(context,R.color.color_999999))
                if(item.isStudy == 1){
                    //学习结束
                    llFinishStudy.visibility = View.VISIBLE
                }else{
                    llFinishStudy.visibility = View.GONE
                }
                //是否开始回放
                if(item.isPlayBack==1){
                    // When playback exists, the tag reads "看回放" and the replay icon is shown. The
                    // time line then describes the viewing window.
                    ivCourseStatus.setImageResource(R.mipmap.icon_live_record)
                    ivCourseStatus.visibility = View.VISIBLE
                    tvStudyStatus.text = "看回放"
                    //有回放时间
                    var liveTime = "回放已结束"
                    // Holds the "starts at" text, which is used only when viewEndTime is 0. The
                    // inner start declared below shadows it.
                    var start = ""
                    if(item.viewStartTime != 0L && item.viewEndTime != 0L){
                        // Current epoch seconds are compared with viewEndTime. The window start is
                        // never checked, so a window that has not opened yet still shows its full
                        // range.
                        if(System.currentTimeMillis() / 1000 <= item.viewEndTime){
                            // DateUtil.getDate receives the value times 1000, while LocalTimeUtil
                            // receives it unchanged. The date part and the HH:mm part are joined
                            // with no separator.
                            val start = DateUtil.getDate(item.viewStartTime*1000) + LocalTimeUtil.getLocalDateTime(item.viewStartTime).format(DateTimeFormatter.ofPattern("HH:mm"))
                            val end = DateUtil.getDate(item.viewEndTime*1000) + LocalTimeUtil.getLocalDateTime(item.viewEndTime).format(DateTimeFormatter.ofPattern("HH:mm"))
                            liveTime = "$start-$end"
                        }
                    }else{
                        // This runs when at most one end of the window is set. If only
                        // viewStartTime is set, the text is "<date> 开始".
                        if(item.viewStartTime != 0L){
                            val data = DateUtil.getDate(item.viewStartTime*1000) + LocalTimeUtil.getLocalDateTime(item.viewStartTime).format(DateTimeFormatter.ofPattern("HH:mm"))
                            start = "${data} 开始"
                        }
                        if(item.viewEndTime != 0L){
                            // If only viewEndTime is set and it has not passed, the text is
                            // "<date> 回放截止". Once it has passed, the fallback "回放已结束" stays.
                            if(System.currentTimeMillis() / 1000 <= item.viewEndTime){
                                val data = DateUtil.getDate(item.viewEndTime*1000) + LocalTimeUtil.getLocalDateTime(item.viewEndTime).format(DateTimeFormatter.ofPattern("HH:mm"))
                                liveTime = "${data} 回放截止"
                            }
                        }else{
                            // With no end time, the start text is shown. If both times are 0,
                            // start is still empty and the time line ends up blank.
                            liveTime = "$start"
                        }

                    }
                    tvLiveTime.text = liveTime
                }else{
                    // With no playback, the icon is hidden, the tag reads "已结束" and the time line
                    // is cleared. The finished badge keeps the state set above.
                    ivCourseStatus.visibility = View.GONE
                    tvStudyStatus.text = "已结束"
                    tvLiveTime.text = ""
                }

            }
            2->{//进行中
                // Classes in progress show the live icon and orange "上课中" text, with the same
                // start-end span as the not-started case.
                ivCourseStatus.visibility = View.VISIBLE
                llFinishStudy.visibility = View.GONE
                ivCourseStatus.setImageResource(R.mipmap.icon_live_small)
                tvStudyStatus.setTextColor(ContextCompat.getColor(context,R.color.color_fb7139))
                tvStudyStatus.text = "上课中"
                tvLiveTime.text = LocalTimeUtil.getLocalDateTime(item.startTime).format(DateTimeFormatter.ofPattern("HH:mm"))+"-"+ LocalTimeUtil.getLocalDateTime(item.endTime).format(DateTimeFormatter.ofPattern("HH:mm"))
            }
        }
    }
}
