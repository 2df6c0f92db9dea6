/*
 * Fills each lesson row of a course timetable: the row's position gives the lesson number, and
 * convert then picks one of two layouts. The caller must call setType before binding, because the
 * type field overrides everything. Type "2" shows the duration and the replay label on every row.
 * Any other type lets the lesson's status choose the start date and time, the live-now icon with
 * the end time, or the replay icon. All times come from format, which always renders at a fixed
 * UTC+8 offset.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.CourseDetailsBean;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.List;

/**
 * The timetable of a course in the older live course details: one row per lesson, "第N讲" and its
 * title, and by the course type (1 live, 2 recorded, 3 group class) and the lesson's status (0 not
 * started, 1 ended, 2 live now) when it is given or whether its replay can be watched.
 */
public class LiveTimeTableAdapter extends BaseQuickAdapter<CourseDetailsBean.SectionBean, BaseViewHolder> {

    /**
     * Stays empty until setType runs, so no row takes the recorded branch by default. The check
     * uses "2".equals, so a null passed in here also falls through to the status switch.
     */
    private String type = "";

    public LiveTimeTableAdapter(@Nullable List<CourseDetailsBean.SectionBean> data) {
        super(R.layout.item_time_table, data);
    }

    /**
     * The course type, set before the list is bound.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CourseDetailsBean.SectionBean item) {
        // The number comes from the adapter position, not from the section, so position 0 shows
        // lesson 1. Any header rows added to this adapter would be counted as well.
        holder.setText(R.id.tv_course_num, "第" + (holder.getAdapterPosition() + 1) + "讲");
        holder.setText(R.id.tv_course_title, item.getTitle());
        TextView playTime = holder.getView(R.id.tv_play_time);
        TextView playType = holder.getView(R.id.tv_play_type);
        TextView recordTime = holder.getView(R.id.tv_record_time);
        ImageView playFlag = holder.getView(R.id.iv_play_type);
        ImageView playing = holder.getView(R.id.iv_playing);
        // Recorded courses return here, so the status switch never runs for them and each row
        // shows its length in minutes instead of a time.
        if ("2".equals(type)) {
            recordTime.setVisibility(View.VISIBLE);
            recordTime.setText(item.getDuration() + "分钟");
            playing.setVisibility(View.GONE);
            playTime.setVisibility(View.GONE);
            playType.setText("观看回放");
            playType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff5916));
            playFlag.setImageResource(R.mipmap.icon_playback);
            return;
        }
        // Rows are recycled, so the duration view is hidden again on every row that is not a
        // recorded course.
        recordTime.setVisibility(View.GONE);
        switch (item.getStatus()) {
            case 0:
                playing.setVisibility(View.VISIBLE);
                playFlag.setVisibility(View.GONE);
                playType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                playType.setText("上直播课");
                playTime.setText(format(item.getLive_date(), "MM月dd日") + " " + format(item.getStart_time(), "HH:mm") + "上课");
                break;
            case 1:
                playing.setVisibility(View.GONE);
                playTime.setText("");
                playFlag.setVisibility(View.VISIBLE);
                playType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff5916));
                playType.setText("观看回放");
                playFlag.setImageResource(R.mipmap.icon_playback);
                break;
            case 2:
                playing.setVisibility(View.GONE);
                playFlag.setVisibility(View.VISIBLE);
                playType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff5916));
                playType.setText("上直播课");
                playFlag.setImageResource(R.mipmap.icon_playing);
                playTime.setText(format(item.getEnd_time(), "HH:mm") + "下课");
                break;
            default:
                break;
        }
    }

    /**
     * Epoch seconds shown at UTC+8 in the given pattern.
     */
    private static String format(long seconds, String pattern) {
        // Multiplying a long by 1000 keeps large second counts from overflowing. For example,
        // 1600000000 becomes 1600000000000 ms and is printed as wall-clock time at +08:00,
        // whatever the device's own zone.
        return Instant.ofEpochMilli(seconds * 1000).atZone(ZoneOffset.ofHours(8)).format(DateTimeFormatter.ofPattern(pattern));
    }
}
