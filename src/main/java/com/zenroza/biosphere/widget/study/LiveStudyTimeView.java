/*
 * Shows a week of dates and today's class list in one inflated layout, and passes date taps and
 * class taps to a DateChangeListener. setWeekItems marks which week item is selected and gives the
 * list to a seven-column grid. setTimeTableData stores today's classes and updates the count
 * label. It then shows either every class or only the first one, depending on the expanded flag,
 * which a click on the count label toggles. The month label is set once, from the device date,
 * when the view is built.
 */
package com.zenroza.biosphere.widget.study;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.study.LiveStudyTimeAdapter;
import com.zenroza.biosphere.adapter.study.LiveStudyTimeDateAdapter;
import com.zenroza.biosphere.bean.course.MyClassList;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * 时间表
 */
public class LiveStudyTimeView extends RLinearLayout {

    /**
     * Date grid adapter; on a tap, the date string of the tapped item is passed to onDateChange.
     */
    private final LiveStudyTimeDateAdapter mAdapter = new LiveStudyTimeDateAdapter();

    private final LiveStudyTimeAdapter timeAdapter = new LiveStudyTimeAdapter();

    private int count;
    private TextView tvMonth;
    private TextView tvTimeTableCount;

    /**
     * Starts collapsed, and setTimeTableData never resets it, so new data keeps the last toggled
     * state.
     */
    private boolean expanded = false;
    /**
     * Null until setTimeTableData runs; setExpandStatus reads it for the full or one-item list.
     */
    private List<MyClassList.TodayClass> todayClassList;

    /**
     * May be null; both item click handlers check it before calling.
     */
    private DateChangeListener listener;

    public void setListener(DateChangeListener listener) {
        this.listener = listener;
    }

    public LiveStudyTimeView(Context context) {
        this(context, null);
    }

    public LiveStudyTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public LiveStudyTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_study_time, this, true);

        RecyclerView rvDate = findViewById(R.id.rv_date);
        rvDate.setLayoutManager(new GridLayoutManager(getContext(), 7));
        rvDate.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                // The position indexes the adapter's current data at the moment of the click.
                String date = mAdapter.getData().get(position).date;
                listener.onDateChange(date);
            }
        });

        RecyclerView rvTimeTable = findViewById(R.id.rv_time_table);
        rvTimeTable.setLayoutManager(new LinearLayoutManager(getContext()));
        // Stops the list from scrolling on its own inside a parent scrolling container.
        rvTimeTable.setNestedScrollingEnabled(false);
        rvTimeTable.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyClassList.TodayClass tc = timeAdapter.getData().get(position);
            if (listener != null) {
                listener.onToClass(tc);
            }
        });

        tvTimeTableCount = findViewById(R.id.tv_time_table_count);
        tvTimeTableCount.setOnClickListener(v -> {
            // The flag flips even when there are no classes; the new state then applies the next
            // time setTimeTableData gets a non-empty list.
            expanded = !expanded;
            if (todayClassList != null && !todayClassList.isEmpty()) {
                setExpandStatus();
            }
        });
        tvMonth = findViewById(R.id.tv_month);
        // Read only here, so the label does not change if the view stays alive into a new month.
        setCurrentMonth();

    }

    /**
     * Needs a non-null, non-empty todayClassList, because the collapsed branch calls subList(0,
     * 1); both callers check this first.
     */
    private void setExpandStatus() {
        if (expanded) {
            tvTimeTableCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_help_center_up, 0);
            timeAdapter.setList(todayClassList);
        } else {
            tvTimeTableCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_help_center_down, 0);
            timeAdapter.setList(todayClassList.subList(0, 1));
        }
    }

    /**
     * With a null or empty date, an item is selected when its yyyy-MM-dd date equals today's date,
     * and parse throws if an item's date has another format; otherwise only exact string matches
     * are selected.
     */
    public void setWeekItems(List<MyClassList.WeekItem> weekItems, String date) {
        for (int i = 0; i < weekItems.size(); i++) {
            MyClassList.WeekItem item = weekItems.get(i);
            if (TextUtils.isEmpty(date)) {
                LocalDate today = LocalDate.now();
                LocalDate itemDate = LocalDate.parse(item.date, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                // Comparing both values at start of day amounts to comparing the dates themselves.
                item.isSelected = today.atStartOfDay().isEqual(itemDate.atStartOfDay());
            } else {
                item.isSelected = item.date.equals(date);
            }
        }
        // The items' isSelected flags are changed in place before the list is handed over.
        mAdapter.setList(weekItems);
    }

    public void setTimeTableData(List<MyClassList.TodayClass> todayClassList) {
        this.todayClassList = todayClassList;
        // A null list counts as zero classes.
        count = (todayClassList == null ? 0 : todayClassList.size());
        if (count == 0) {
            tvTimeTableCount.setText("今日没有课程~");
            tvTimeTableCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            tvTimeTableCount.setText("今日共" + count + "节课，点击查看");

            // The arrow is always set to "down" here, but setExpandStatus below replaces it to
            // match the current expanded state.
            tvTimeTableCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_help_center_down, 0);
        }
        if (todayClassList == null || todayClassList.isEmpty()) {
            // A null or empty list is passed straight to the adapter, which clears the shown
            // classes.
            timeAdapter.setList(todayClassList);
        } else {
            setExpandStatus();
        }
    }

    private void setCurrentMonth() {
        LocalDate date = LocalDate.now();
        // The month is not zero-padded, so for example March shows as "3月".
        tvMonth.setText(date.getYear() + "年" + date.getMonthValue() + "月");
    }


    public interface DateChangeListener {
        void onDateChange(String targetDate);

        void onToClass(MyClassList.TodayClass tc);
    }

}
