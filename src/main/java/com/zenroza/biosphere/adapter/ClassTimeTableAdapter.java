/*
 * Edits a list of TimeTabBean lecture sessions. Each row shows a date, start time and end time,
 * with placeholder text when a value is empty, plus a section number and an editable title capped
 * at 30 characters with a live counter. Picking dates and times is left to the TimeTableClick
 * listener, which receives the row's TextViews to fill in. Title edits are written straight back
 * into the adapter's data list. Row 0 behaves differently from the rest, depending on the item's
 * isTest flag.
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

public class ClassTimeTableAdapter extends BaseQuickAdapter<TimeTabBean, BaseViewHolder> {

    /**
     * Optional; when null, every click handler in convert does nothing.
     */
    private TimeTableClick timeTableClick;

    public ClassTimeTableAdapter(@Nullable List<TimeTabBean> data) {
        super(R.layout.item_class_timetable, data);
    }

    public void setTimeTableClick(ClassTimeTableAdapter.TimeTableClick timeTableClick) {
        this.timeTableClick = timeTableClick;
    }

    /**
     * These fields are shared by every row's watcher rather than kept per row. They hold the text
     * just before and just after the most recent edit of whichever title field fired.
     */
    private String befortitle = "";
    private String aftertitle = "";

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TimeTabBean item) {
        ImageView ivRight = helper.getView(R.id.iv_right);
        TextView tvOpen = helper.getView(R.id.tv_open);
        EditText edtInputTitle = helper.getView(R.id.edt_input_title);
        TextView tvDate = helper.getView(R.id.tv_date);
        if (TextUtils.isEmpty(item.getLive_date())) {
            tvDate.setText("请填写日期");
        } else {
            tvDate.setText(item.getLive_date());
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

        // The watcher from the previous bind is kept as a tag under this id. Removing it before
        // the setText below stops that setText from running the old watcher's trimming and
        // write-back.
        Object oldWatcher = edtInputTitle.getTag(R.id.edt_input_title);
        if (oldWatcher instanceof TextWatcher) {
            edtInputTitle.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.edt_input_title, item.getTitle());

        LogUtils.e("wcj", "position  " + helper.getBindingAdapterPosition() + "    title  " + item.getTitle());

        // Moves the cursor to the end and updates the counter; a 12-character title, for example,
        // shows (12/30).
        if (!TextUtils.isEmpty(item.getTitle())) {
            edtInputTitle.setSelection(item.getTitle().length());
            helper.setText(R.id.tv_words_num, "(" + item.getTitle().length() + "/30" + ")");
        }

        // The content block starts hidden on every row; only row 0 can show it again.
        helper.setGone(R.id.llyt_content, false);
        // The section number is embedded in the label; section_sort 3 gives 【第3讲】.
        helper.setText(R.id.tv_order, "【第" + item.getSection_sort() + "讲】");

        // On row 0, isTest true shows the clear icon and the content block; false shows the back
        // icon and hides the block. Every other row always gets the clear icon and no open label.
        if (helper.getBindingAdapterPosition() == 0) {
            tvOpen.setVisibility(View.VISIBLE);
            if (item.isTest()) {
                ivRight.setImageResource(R.mipmap.icon_clear_course);
                tvOpen.setText("（无试听课）");
                helper.setGone(R.id.llyt_content, false);
            } else {
                ivRight.setImageResource(R.mipmap.icon_course_back);
                tvOpen.setText("（开试听课）");
                helper.setGone(R.id.llyt_content, true);
            }
        } else {
            ivRight.setImageResource(R.mipmap.icon_clear_course);
            tvOpen.setVisibility(View.GONE);
        }

        ivRight.setOnClickListener(v -> {
            if (timeTableClick != null) {
                // Passes the isTest value captured at bind time, so the listener can choose
                // between deleting and clearing the row.
                timeTableClick.deleteItem(helper.getBindingAdapterPosition(), item.isTest());
            }
        });

        TextView tvBeginTime = helper.getView(R.id.tv_begin_time);
        TextView tvEndTime = helper.getView(R.id.tv_end_time);

        tvDate.setOnClickListener(v -> {
            if (timeTableClick != null) {
                // The listener gets the row's TextViews so it can write the chosen values into
                // them directly; the position is looked up at click time.
                timeTableClick.chooseDate(helper.getBindingAdapterPosition(), tvDate, tvBeginTime, tvEndTime);

            }
        });
        tvBeginTime.setOnClickListener(v -> {
            if (timeTableClick != null) {
                // On row 0 the start-time picker opens only when isTest is true; on other rows it
                // always opens.
                if (helper.getBindingAdapterPosition() == 0) {
                    if (item.isTest()) {
                        timeTableClick.chooseBegin(helper.getBindingAdapterPosition(), tvBeginTime, tvEndTime);
                    }
                } else {
                    timeTableClick.chooseBegin(helper.getBindingAdapterPosition(), tvBeginTime, tvEndTime);
                }
            }
        });
        tvEndTime.setOnClickListener(v -> {
            if (timeTableClick != null) {
                // The end time has no row-0 restriction.
                timeTableClick.chooseEnd(helper.getBindingAdapterPosition(), tvEndTime);
            }
        });

        // A new watcher is added on every bind; the one from the previous bind is removed above,
        // so each field runs a single watcher.
        TextWatcher titleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshots the text before each change into the shared field, so afterTextChanged
                // can tell growth from deletion.
                befortitle = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                aftertitle = s.toString();
                // Only growth is limited; deletions go straight to write-back. Example: 28
                // characters plus a 5-character paste gives 33, which is cut to 30. That setText
                // re-enters this watcher with before 33 and after 30, which is not growth, so the
                // inner call stores the 30 characters and updates the counter, and the outer call
                // then returns.
                if (befortitle.length() < aftertitle.length()) {
                    if (befortitle.length() > 30) {
                        // If the field already held more than 30 characters, any further growth is
                        // undone by restoring the previous text.
                        edtInputTitle.setText(befortitle);
                        edtInputTitle.setSelection(edtInputTitle.getText().toString().length());
                        return;
                    } else if (aftertitle.length() > 30) {
                        edtInputTitle.setText(edtInputTitle.getText().toString().substring(0, 30));
                        edtInputTitle.setSelection(edtInputTitle.getText().toString().length());
                        return;
                    }
                }
                // Returns -1 when the holder is not bound; the guard prevents an index error. The
                // write-back changes the data list without notifying the adapter, so the row is
                // not bound again while the user types.
                int pos = helper.getBindingAdapterPosition();
                if (pos >= 0) {
                    getData().get(pos).setTitle(s.toString());
                }
                helper.setText(R.id.tv_words_num, "(" + s.toString().length() + "/30" + ")");
            }
        };
        edtInputTitle.addTextChangedListener(titleWatcher);
        // Tags this watcher so the next bind of this view can find and remove it.
        edtInputTitle.setTag(R.id.edt_input_title, titleWatcher);

    }

    /**
     * Every callback receives the binding position at click time together with the row views it
     * may update.
     */
    public interface TimeTableClick {
        void deleteItem(int position, boolean isTest);//删除或者清空

        void chooseDate(int position, TextView date, TextView begin, TextView end);//选择日期

        /**
         * Never called for row 0 unless that row's item has isTest set.
         */
        void chooseBegin(int position, TextView begin, TextView end);

        void chooseEnd(int position, TextView end);
    }

}
