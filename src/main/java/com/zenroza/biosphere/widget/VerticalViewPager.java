/*
 * Turning vertical on installs a transformer that moves each page from a horizontal offset to a
 * vertical one. From then on, every touch reaching the pager is rescaled with its axes swapped
 * before ViewPager's own drag logic sees it. The same MotionEvent object is changed in place, so
 * the intercept path swaps it back before children get it.
 */
package com.zenroza.biosphere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that can page up and down (setVertical(true)): each page is slid vertically instead
 * of sideways, and touch events reach the pager with x and y swapped, so a vertical swipe pages.
 * Horizontal until told otherwise.
 */
public class VerticalViewPager extends ViewPager {

    private boolean vertical;

    public VerticalViewPager(@NonNull Context context) {
        this(context, null);
    }

    public VerticalViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
        // A null transformer removes the vertical slide again when switching back to horizontal.
        setPageTransformer(true, vertical ? new VerticalPageTransformer() : null);
        setOverScrollMode(vertical ? OVER_SCROLL_NEVER : OVER_SCROLL_IF_CONTENT_SCROLLS);
    }

    /**
     * Undoes the horizontal slide of each page and moves it vertically by the same fraction.
     */
    private static final class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View view, float position) {
            // Pages more than one page away from the current one are hidden.
            if (position < -1 || position > 1) {
                view.setAlpha(0);
            } else {
                view.setAlpha(1);
                // Cancels the page's sideways offset of position times its width and shifts it
                // down by the same fraction of its height. Example: position 0.5 puts the page
                // half a height below the top.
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
        // Before layout the sizes are 0, so the event is left as it is.
        if (width > 0 && height > 0) {
            // Example: in a 1080 x 1920 pager, a touch at y 960 becomes x 540.
            float newX = (ev.getY() / height) * width;
            float newY = (ev.getX() / width) * height;
            ev.setLocation(newX, newY);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!vertical) {
            return super.onInterceptTouchEvent(ev);
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The child gets the event with its own coordinates back.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(vertical ? swapXY(ev) : ev);
    }
}
