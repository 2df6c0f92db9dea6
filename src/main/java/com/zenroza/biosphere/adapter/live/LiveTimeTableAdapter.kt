/*
 * Shows a course's lessons as a numbered timetable in item_time_table rows. Each row's texts,
 * icons and colors switch by the course type stored through setType and, for live and
 * live-recorded courses, by each lesson's status. Lesson times arrive as epoch seconds and are
 * shown at the UTC+8 offset. Because type is read on every bind, setType must run before rows are
 * bound, and rows already on screen keep their old layout until the adapter rebinds them.
 */
package com.zenroza.biosphere.adapter.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.WeCourseDetailBean

import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * 上课时间表
 */
class LiveTimeTableAdapter(data: MutableList<WeCourseDetailBean.LiveTimeItem>?) :
    BaseQuickAdapter<WeCourseDetailBean.LiveTimeItem, BaseViewHolder>(R.layout.item_time_table, data) {

    /**
     * This stays null until setType is called. With null or any value outside 1 to 3, the when in
     * convert matches no branch, so only the lesson number and title are set.
     */
    private var type: Int? = null//1：直播课程 2：录播课程 3：直录课程

    companion object {
        private const val TYPE_LIVE_CLASS = 1//直播课程
        private const val TYPE_RECORD_CLASS = 2//录播课程
        private const val TYPE_GATHER_CLASS = 3//直录课程
    }

    override fun convert(holder: BaseViewHolder, item: WeCourseDetailBean.LiveTimeItem) {
        // The number comes from the row's position, not from the item, so position 0 shows 第1讲 and
        // position 4 shows 第5讲.
        holder.setText(R.id.tv_course_num, "第${holder.adapterPosition + 1}讲")
        holder.setText(R.id.tv_course_title, item.title)
        val playTime:TextView = holder.getView(R.id.tv_play_time)
        val playType:TextView = holder.getView(R.id.tv_play_type)
        val recordTime: TextView = holder.getView(R.id.tv_record_time)
        val playFlag: ImageView = holder.getView(R.id.iv_play_type)
        val playing:ImageView = holder.getView(R.id.iv_playing)
        when (type){
            TYPE_LIVE_CLASS,TYPE_GATHER_CLASS -> {//直播/直录课程
                recordTime.visibility = View.GONE//播放时长
                // Statuses other than 0, 1 and 2 change nothing, and status 1 clears playTime.
                when (item.status){
                    0 ->{//未开始
                        playing.visibility = View.VISIBLE
                        playFlag.visibility = View.GONE
                        playType.setTextColor(ContextCompat.getColor(context,R.color.color_333333))
                        playType.text = "上直播课"
                        // Seconds are multiplied by 1000 for ofEpochMilli and then read at UTC+8.
                        // For example, liveDate 0 and startTime 3600 give 01月01日 09:00上课. A null
                        // startTime throws here through !!.
                        playTime.text = Instant.ofEpochMilli(item.liveDate*1000).atZone(ZoneOffset.ofHours(8)).toLocalDate().format(DateTimeFormatter.ofPattern("MM月dd日"))+" "+ Instant.ofEpochMilli(item.startTime!!*1000).atZone(ZoneOffset.ofHours(8)).toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"))+"上课"
                    }
                    1 ->{//已结束
                        playing.visibility = View.GONE
                        playFlag.visibility = View.VISIBLE
                        playType.setTextColor(ContextCompat.getColor(context,R.color.color_ff5916))
                        playType.text = "观看回放"
                        playFlag.setImageResource(R.mipmap.icon_playback)
                        playTime.text = ""
                    }
                    2 ->{//正在直播
                        playing.visibility = View.GONE
                        playFlag.visibility = View.VISIBLE
                        playType.setTextColor(ContextCompat.getColor(context,R.color.color_ff5916))
                        playType.text = "上直播课"
                        playFlag.setImageResource(R.mipmap.icon_playing)
                        // Only the end clock time is shown, so endTime 7200 gives 10:00下课. A null
                        // endTime throws here through !!.
                        playTime.text = Instant.ofEpochMilli(item.endTime!!*1000).atZone(ZoneOffset.ofHours(8)).toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"))+"下课"
                    }
                }
            }
            // Recorded lessons show their duration in minutes, so duration 45 gives 45分钟. Whatever
            // their status, they hide the lesson time and the playing indicator.
            TYPE_RECORD_CLASS->{
                recordTime.visibility = View.VISIBLE
                recordTime.text = "${item.duration}分钟"
                playing.visibility = View.GONE
                playType.text = "观看回放"
                playType.setTextColor(ContextCompat.getColor(context,R.color.color_ff5916))
                playFlag.setImageResource(R.mipmap.icon_playback)
                playTime.visibility = View.GONE
            }
        }
    }

    /**
     * This does not refresh any rows itself, so the caller must trigger a rebind after changing
     * the type.
     */
    fun setType(type:Int?){
        this.type = type
    }
}
