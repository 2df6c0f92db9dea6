package com.zenroza.biosphere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside a ViewPager2 page. While a drag runs along the list's own scroll direction and
 * the list can still scroll that way, the parents are kept from taking the touch, so the pager
 * turns only when the list is at its end or the drag goes the other way.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    private final int touchSlop;
    private float startX;
    private float startY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    LayoutManager lm = getLayoutManager();
                    boolean horizontal = lm != null && lm.canScrollHorizontally();
                    boolean alongList = horizontal ? Math.abs(dx) > Math.abs(dy) : Math.abs(dy) > Math.abs(dx);
                    boolean canScroll = horizontal ? canScrollHorizontally(dx > 0 ? -1 : 1) : canScrollVertically(dy > 0 ? -1 : 1);
                    getParent().requestDisallowInterceptTouchEvent(alongList && canScroll);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
