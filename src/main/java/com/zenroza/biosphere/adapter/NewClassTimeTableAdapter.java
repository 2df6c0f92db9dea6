/*
 * Binds each lecture of a class timetable being edited: date, start and end time, a title capped
 * at 30 characters, and the lecture number. Taps on the date and time fields go to a
 * TimeTableClick host with the current position and the views to update, and title edits are
 * written straight into the adapter's data list. The first row also shows the trial-lesson state
 * and only lets its start time be picked when isTest is set. Each bind swaps the title's
 * TextWatcher, keeping the current one in the EditText's tag.
 */
package com.zenroza.biosphere.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.TimeTabBean;
import com.zenroza.commoncore.utils.LogUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewClassTimeTableAdapter extends BaseQuickAdapter<TimeTabBean, BaseViewHolder> {
    private TimeTableClick timeTableClick;

    /**
     * Adapter-wide fields written by whichever row's watcher ran last; beforeTextChanged stores
     * one and afterTextChanged compares it with the other.
     */
    private String befortitle = "";
    private String aftertitle = "";

    public void setTimeTableClick(TimeTableClick timeTableClick) {
        this.timeTableClick = timeTableClick;
    }

    public NewClassTimeTableAdapter(@Nullable List<TimeTabBean> data) {
        super(R.layout.item_class_timetable, data);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TimeTabBean item) {
        ImageView iv_right = helper.getView(R.id.iv_right);
        TextView tv_open = helper.getView(R.id.tv_open);
        EditText edt_input_title = helper.getView(R.id.edt_input_title);
        TextView tv_date = helper.getView(R.id.tv_date);
        // Empty values show a prompt instead, so a recycled row does not keep another lecture's
        // date or times.
        if (TextUtils.isEmpty(item.getLive_date())) {
            tv_date.setText("请填写日期");
        } else {
            tv_date.setText(item.getLive_date() + "");
        }
        if (TextUtils.isEmpty(item.getStart_time())) {
            helper.setText(R.id.tv_begin_time, "请选择时间");
        } else {
            helper.setText(R.id.tv_begin_time, item.getStart_time());
        }
        if (TextUtils.isEmpty(item.getEnd_time())) {
            helper.setText(R.id.tv_end_time, "请选择时间");
        } else {
            helper.setText(R.id.tv_end_time, item.getEnd_time());
        }
        // Removing the previous watcher before setText keeps this programmatic text change from
        // running a watcher and writing back into the data.
        Object oldWatcher = edt_input_title.getTag(R.id.edt_input_title);
        if (oldWatcher instanceof TextWatcher) {
            edt_input_title.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.edt_input_title, item.getTitle());
        LogUtils.e("wcj","position  "+helper.getBindingAdapterPosition()+"    title  "+item.getTitle());
        if (!TextUtils.isEmpty(item.getTitle())){
            edt_input_title.setSelection(item.getTitle().length());
            helper.setText(R.id.tv_words_num, "(" + item.getTitle().length() + "/30)");

        }
        // Reset to shown on every row; only the first row may hide it below.
        helper.setGone(R.id.llyt_content, false);
        helper.setText(R.id.tv_order, "【第" + item.getSection_sort() + "讲】"+"");
        // Only the first row carries the trial-lesson state: with isTest the content block stays
        // visible and the start time is pickable, without it the block is hidden.
        if (helper.getBindingAdapterPosition() == 0) {
            tv_open.setVisibility(View.VISIBLE);
            if (item.isTest()) {
                iv_right.setImageResource(R.mipmap.icon_clear_course);
                tv_open.setText("（无试听课）");
                helper.setGone(R.id.llyt_content, false);
            } else {
                iv_right.setImageResource(R.mipmap.icon_course_back);
                tv_open.setText("（开试听课）");
                helper.setGone(R.id.llyt_content, true);
            }
        } else {
            iv_right.setImageResource(R.mipmap.icon_clear_course);
            tv_open.setVisibility(View.GONE);
        }
        // Hidden on every row after its image is chosen above.
        iv_right.setVisibility(View.GONE);
        TextView tv_begin_time=(TextView) helper.getView(R.id.tv_begin_time);
        TextView tv_end_time=(TextView) helper.getView(R.id.tv_end_time);
        // Positions in these listeners are read at tap time, so they follow rows that have moved.
        tv_date.setOnClickListener(v -> {
            if (timeTableClick != null) {
                timeTableClick.chooseDate(helper.getBindingAdapterPosition(), tv_date,tv_begin_time,tv_end_time);
            }
        });
        // On the first row the tap only opens the picker when isTest is set; other rows always
        // forward it.
        tv_begin_time.setOnClickListener(v -> {
            if (timeTableClick != null) {
                if (helper.getBindingAdapterPosition() == 0) {
                    if (item.isTest()) {
                        timeTableClick.chooseBegin(helper.getBindingAdapterPosition(), tv_begin_time,tv_end_time);
                    }
                } else {
                    timeTableClick.chooseBegin(helper.getBindingAdapterPosition(), tv_begin_time,tv_end_time);
                }
            }
        });
        tv_end_time.setOnClickListener(v -> {

            if (timeTableClick != null) {
                timeTableClick.chooseEnd(helper.getBindingAdapterPosition(), tv_end_time);
            }

        });
        // A new watcher is added on every bind; the one from the previous bind is removed above,
        // so each field runs a single watcher.
        TextWatcher titleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                befortitle = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                aftertitle = s.toString();
                // The cap is only applied when the text grows. Example: 29 characters plus a
                // 5-character paste gives 34, cut to the first 30; setText runs this watcher again
                // with before 34 and after 30, which is not growth, so it falls through, saves the
                // title and shows (30/30). If the text was already over 30 before growing, the
                // previous text is put back instead.
                if (befortitle.length() < aftertitle.length()) {
                    if (befortitle.length() > 30) {
                        edt_input_title.setText(befortitle);
                        edt_input_title.setSelection(edt_input_title.getText().toString().length());
                        return;
                    } else if (aftertitle.length() > 30) {
                        edt_input_title.setText(edt_input_title.getText().toString().substring(0, 30));
                        edt_input_title.setSelection(edt_input_title.getText().toString().length());
                        return;
                    }
                }
                // Writes the edited title back into the data list so it survives rebinding; a
                // detached row (position -1) is skipped.
                int pos = helper.getBindingAdapterPosition();
                if (pos >= 0) {
                    getData().get(pos).setTitle(s.toString());
                }
                helper.setText(R.id.tv_words_num, "(" + s.toString().length() + "/30)");
            }
        };
        edt_input_title.addTextChangedListener(titleWatcher);
        edt_input_title.setTag(R.id.edt_input_title, titleWatcher);



    }

    /**
     * The view arguments let the host write the chosen date or time back into the row directly.
     */
    public interface TimeTableClick {
        void deleteItem(int index, boolean isFirst);
        void chooseDate(int index, TextView tv_date,TextView tv_begin_time,TextView tv_end_time);
        void chooseBegin(int index, TextView tv_begin_time,TextView tv_end_time);
        void chooseEnd(int index, TextView tv_end_time);
    }
}
