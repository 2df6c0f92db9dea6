/*
 * Decides for each gesture who scrolls, by asking the parent to stop or resume intercepting touch
 * events.
 */
package com.zenroza.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal strip (the category row) that sits inside a vertically scrolling page: a drag
 * that is more sideways than up or down scrolls the strip, and the parent does not take it over;
 * a mostly vertical drag is left to the parent.
 */
public class ScrollRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Locks the parent out at once on DOWN, so it cannot claim the gesture before the
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Decided again on each move from the total offset since DOWN: dx 30 and dy 10
                // keep the lock, while dx 5 and dy 20 let the parent intercept and scroll
                // vertically. Equal offsets, including 0 and 0, stay with the strip.
                getParent().requestDisallowInterceptTouchEvent(dx >= dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releases the lock when the gesture ends, so the parent's own touch handling is
                // normal again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Always passes the event on; this class changes only who may intercept, not how the
        // RecyclerView scrolls.
        return super.dispatchTouchEvent(ev);
    }
}
