/*
 * Binds editable weekly time slots, each showing its weekday and start time. Taps on the week
 * text, the time text, the add icon and the delete icon go to the optional TimeSelectListener,
 * with the row position read at tap time. Which of the add and delete icons appear depends on
 * where the row sits in the list given to the constructor.
 */
package com.zenroza.biosphere.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.TimeSelectBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TimeSelectAdapter extends BaseQuickAdapter<TimeSelectBean, BaseViewHolder> {
    /**
     * The same list object passed to the base adapter; its size decides which row counts as last.
     */
    private List<TimeSelectBean> timeSelectBeans;
    private TimeSelectListener timeSelectListener;

    public TimeSelectAdapter(@Nullable List<TimeSelectBean> data) {
        super(R.layout.item_time_select, data);
        this.timeSelectBeans = data;
    }

    public void setTimeSelectListener(TimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TimeSelectBean item) {
        TextView tvSelectWeek = helper.getView(R.id.tv_select_week);
        TextView tvSelectTime = helper.getView(R.id.tv_select_time);
        ImageView ivAddTime = helper.getView(R.id.iv_add_time);
        ImageView ivDeleteTime = helper.getView(R.id.iv_delete_time);

        tvSelectWeek.setText("周" + item.getWeek());
        tvSelectTime.setText(item.getStart_time());
        int adapterPosition = helper.getBindingAdapterPosition();
        // setGone(id, true) hides a view. A lone row shows only add. With several rows, only the
        // last shows delete and no row shows add; with three rows, rows 0 and 1 show neither and
        // row 2 shows delete.
        if (adapterPosition == 0 && adapterPosition != timeSelectBeans.size() - 1) {
            helper.setGone(R.id.iv_add_time, true);
            helper.setGone(R.id.iv_delete_time, true);
        } else if (adapterPosition == 0) {
            helper.setGone(R.id.iv_add_time, false);
            helper.setGone(R.id.iv_delete_time, true);
        } else if (adapterPosition == timeSelectBeans.size() - 1) {
            helper.setGone(R.id.iv_add_time, true);
            helper.setGone(R.id.iv_delete_time, false);
        } else {
            helper.setGone(R.id.iv_add_time, true);
            helper.setGone(R.id.iv_delete_time, true);
        }

        // Week and time taps give the listener both the position and the tapped TextView.
        tvSelectWeek.setOnClickListener(view -> {
            if (timeSelectListener != null) {
                timeSelectListener.onWeekSelect(helper.getBindingAdapterPosition(), tvSelectWeek);
            }
        });
        tvSelectTime.setOnClickListener(view -> {
            if (timeSelectListener != null) {
                timeSelectListener.onStartTimeSelect(helper.getBindingAdapterPosition(), tvSelectTime);

            }
        });

        // Adding passes no position, unlike the other callbacks.
        ivAddTime.setOnClickListener(view -> {
            if (timeSelectListener != null) {
                timeSelectListener.onAddTime();
            }
        });

        ivDeleteTime.setOnClickListener(view -> {
            if (timeSelectListener != null) {
                timeSelectListener.onDeleteTime(helper.getBindingAdapterPosition());
            }
        });
    }

    /**
     * The positions come from getBindingAdapterPosition, so a row no longer bound to the adapter
     * reports NO_POSITION.
     */
    public interface TimeSelectListener {
        void onWeekSelect(int position, TextView textView);

        void onStartTimeSelect(int position, TextView textView);

        void onAddTime();

        void onDeleteTime(int position);
    }
}
