/*
 * A translucent menu of five playback-speed radio buttons, mapped one to one onto SpeedValue. A
 * click only reports the matching value to the listener. The checked state and text colours are
 * driven by setSpeed, which checks just the button for the current value and recolours all five.
 * init selects Normal, so a new view shows 1X checked.
 */
package com.dorderix.libvideo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenroza.libvideo.R;

public class SpeedView extends LinearLayout implements View.OnClickListener {


    private RadioButton rbTwice;// 2X
    private RadioButton rbOneHalf;// 1.5X
    private RadioButton rbNormal;// 1X
    private RadioButton rbThirdForth;// 0.75X
    private RadioButton rbHalf;// 0.5X
    private SpeedValue mSpeedValue;
    /**
     * True when the latest setSpeed call changed the value, false when it repeated the current
     * one.
     */
    private boolean mSpeedChanged = false;
    private OnSpeedClickListener mOnSpeedClickListener;

    public interface OnSpeedClickListener {
        void onSpeedClick(SpeedValue speed);
    }

    public void setOnSpeedClickListener(OnSpeedClickListener mOnSpeedClickListener) {
        this.mOnSpeedClickListener = mOnSpeedClickListener;
    }

    public SpeedView(@NonNull Context context) {
        this(context, null);
    }

    public SpeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.my_speed_view, this, true);
        setBackgroundColor(Color.parseColor("#66000000"));
        rbTwice = findViewById(R.id.speed_twice);
        rbOneHalf = findViewById(R.id.speed_one_half);
        rbNormal = findViewById(R.id.speed_normal);
        rbThirdForth = findViewById(R.id.speed_third_forth);
        rbHalf = findViewById(R.id.speed_half);

        rbTwice.setOnClickListener(this);
        rbOneHalf.setOnClickListener(this);
        rbNormal.setOnClickListener(this);
        rbThirdForth.setOnClickListener(this);
        rbHalf.setOnClickListener(this);
        setSpeed(SpeedValue.Normal);
    }

    @Override
    public void onClick(View v) {
        // Without a listener a click reports nothing.
        if (mOnSpeedClickListener == null) {
            return;
        }

        // Buttons are matched by identity against the fields set in init; any other view is
        // ignored.
        if (v == rbTwice) {
            mOnSpeedClickListener.onSpeedClick(SpeedValue.Twice);
        } else if (v == rbOneHalf) {
            mOnSpeedClickListener.onSpeedClick(SpeedValue.OneHalf);
        } else if (v == rbNormal) {
            mOnSpeedClickListener.onSpeedClick(SpeedValue.Normal);
        } else if (v == rbThirdForth) {
            mOnSpeedClickListener.onSpeedClick(SpeedValue.ThirdForth);
        } else if (v == rbHalf) {
            mOnSpeedClickListener.onSpeedClick(SpeedValue.Half);
        }
    }

    public void setSpeed(SpeedValue speed) {
        // Null is ignored and keeps the current selection.
        if (speed == null) {
            return;
        }

        // Only a different value rewrites the buttons; repeating the current one just resets
        // mSpeedChanged. The first call, from init, always differs because mSpeedValue starts as
        // null.
        if (mSpeedValue != speed) {
            mSpeedValue = speed;
            mSpeedChanged = true;
            updateSpeedCheck();
        } else {
            mSpeedChanged = false;
        }
    }

    private void updateSpeedCheck() {
        // Each comparison is true for exactly one button, so afterwards only the current speed is
        // checked, whatever a click did to the buttons.
        rbTwice.setChecked(mSpeedValue == SpeedValue.Twice);
        rbOneHalf.setChecked(mSpeedValue == SpeedValue.OneHalf);
        rbNormal.setChecked(mSpeedValue == SpeedValue.Normal);
        rbThirdForth.setChecked(mSpeedValue == SpeedValue.ThirdForth);
        rbHalf.setChecked(mSpeedValue == SpeedValue.Half);

        // Colours are read from isChecked, so this must run after the setChecked calls above.
        updateBtnTheme();

    }

    private void updateBtnTheme() {
        setRadioButtonTheme(rbTwice);
        setRadioButtonTheme(rbOneHalf);
        setRadioButtonTheme(rbNormal);
        setRadioButtonTheme(rbThirdForth);
        setRadioButtonTheme(rbHalf);
    }

    /**
     * Recolours one button: the selected colour if it is checked, otherwise the unselected colour.
     */
    private void setRadioButtonTheme(RadioButton btn) {
        if (btn.isChecked()) {
            btn.setTextColor(ContextCompat.getColor(getContext(), R.color.item_selected_text));
        } else {
            btn.setTextColor(ContextCompat.getColor(getContext(), R.color.item_unselected_text));
        }
    }
}
