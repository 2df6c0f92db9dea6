/*
 * Keeps a drag for itself from the first touch until release by telling its ancestors not to
 * intercept.
 */
package com.zenroza.biosphere.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Progress bar of a feed video. The feed pages slide vertically and the video tab pages slide
 * sideways, so while the bar is being dragged it keeps its parents from taking the gesture over.
 */
public class CustomSeekBar extends AppCompatSeekBar {

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar leaves its parents free to take the gesture.
        if (isEnabled() && getParent() != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // The request reaches every ancestor, so neither pager can steal the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Releasing turns interception back on for the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // The seek bar's own touch handling still runs unchanged.
        return super.onTouchEvent(event);
    }
}
