/*
 * Works by overriding dispatchTouchEvent, so the decision about whether the parents may intercept
 * is made before RecyclerView handles each event itself. A down event forbids interception. Each
 * move re-decides from the total travel since the down point. Up or cancel lifts the ban, and the
 * event then goes on to RecyclerView unchanged.
 */
package com.zenroza.biosphere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list that sits on a ViewPager2 page (the type and circle chips of a tab): while
 * the finger moves mostly sideways and the list can still scroll that way, the list keeps the
 * gesture, so the pager does not change pages; at either end, or on a mostly vertical move, the
 * parents get it back.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {

    /**
     * Where the gesture started, in this view's coordinates; every move is measured from here, not
     * from the previous event.
     */
    private float startX;
    private float startY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Claiming the gesture at once keeps the pager from taking it before the first
                // move has been judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                // Ties count as vertical, so a move with no travel yet, where dx and dy are both
                // 0, also hands the gesture back.
                if (Math.abs(dx) > Math.abs(dy)) {
                    // A leftward move (dx < 0) scrolls the list towards its end.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(dx < 0 ? 1 : -1));
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Every event is still passed on, so scrolling and clicks in the list work as in a plain
        // RecyclerView; the return value is RecyclerView's.
        return super.dispatchTouchEvent(ev);
    }
}
