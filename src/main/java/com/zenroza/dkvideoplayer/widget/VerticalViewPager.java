/*
 * Reuses the horizontal pager's paging logic for vertical swipes: touch coordinates are swapped
 * before the pager reads them, and a transformer cancels each page's horizontal offset and applies
 * it vertically instead.
 */
package com.zenroza.dkvideoplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages up and down: each page is laid over the previous one by a transformer,
 * and touch events are handed to the ViewPager with x and y swapped, so a vertical swipe pages.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(@NonNull Context context) {
        this(context, null);
    }

    public VerticalViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // The first argument has the pager draw pages last to first while the transformer runs.
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Undoes the horizontal slide of each page and moves it vertically by the same fraction, so a
     * position of 1 is one page height below.
     */
    private static final class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View view, float position) {
            // Pages more than one page away are hidden, not moved.
            if (position < -1 || position > 1) {
                view.setAlpha(0);
            } else {
                view.setAlpha(1);
                // At position 0.5 a page sits half a width to the right; this pulls it back and
                // moves it half a height down.
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(position * view.getHeight());
            }
        }
    }

    /**
     * Maps the event's y to x (scaled to the width) and x to y (scaled to the height).
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // A zero size before layout would mean dividing by zero, so the event passes through
        // unchanged.
        if (width > 0 && height > 0) {
            // Example: in a 1080 by 1920 pager, a touch at y 1920 gets x 1080, so a downward drag
            // reads as a rightward one.
            float newX = (ev.getY() / height) * width;
            float newY = (ev.getX() / width) * height;
            ev.setLocation(newX, newY);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The child gets the event with its own coordinates back.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
