/*
 * A popup with a wheel offering the values one to five, starting on the first. The close button
 * dismisses it. The confirm button passes the wheel's current value as a string to the listener if
 * one is set, and that branch does not dismiss. The wheel is filled right after the superclass
 * constructor, so wvTime must already be bound by then.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.zenroza.biosphere.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择时间
 */
public class ChoseTimePop extends BasePopup {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.wv_time)
    WheelView wvTime;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private onClickListener onClickListener;
    /**
     * Backs both the wheel's adapter and the lookup on confirm, so a wheel index maps directly to
     * an entry here.
     */
    private List<String> listTime = new ArrayList<>();


    public ChoseTimePop(Activity activity) {
        super(activity, 1);
        initDate();
    }

    private void initDate() {
        listTime.add("1");
        listTime.add("2");
        listTime.add("3");
        listTime.add("4");
        listTime.add("5");
        wvTime.setAdapter(new ArrayWheelAdapter<String>(listTime, 4));
        // Index 0 makes "1" the preselected value.
        wvTime.setCurrentItem(0);
        wvTime.setTextSize(20);
        wvTime.setTextColorOut(Color.parseColor("#BFBFBF"));
        wvTime.setTextColorCenter(Color.parseColor("#333333"));
        wvTime.setIsOptions(true);
    }

    @OnClick({R.id.tv_sure, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_sure:
                if (onClickListener != null)
                    onClickListener.onClick(listTime.get(wvTime.getCurrentItem()));
                break;
        }
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_chose_time;
    }

    public interface onClickListener {
        void onClick(String date);
    }

}
