/*
 * Lets the children stack as in a normal LinearLayout, then shifts the top edge of the last child
 * by a dragged offset. Interception decides when a drag starts: a vertical move past the touch
 * slop that began near the last child's top. From then on onTouchEvent adds each move to offset
 * and requests a new layout, where onLayout applies it.
 */
package com.zenroza.biosphere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A page split top and bottom, as a combined question shows its shared stem above and its
 * sub-questions below: the children stack from the top, the last one takes the height left, and a
 * vertical drag across the split moves it, so the stem can be read in full or pushed up. Horizontal
 * drags are left to the children (the sub-question pager swipes sideways).
 */
public class NoLevelVerticalSplitLayout extends LinearLayout {

    private final int touchSlop;
    /**
     * Updated on every drag move, so each move adds only the distance since the previous one.
     */
    private float downY;
    private float downX;
    /**
     * True from a qualifying move until the finger lifts. Interception returns it, so once it is
     * true the children stop receiving the gesture.
     */
    private boolean dragging;
    /**
     * Height that the drag has added to (or taken from) the part above the last child.
     */
    private int offset;

    public NoLevelVerticalSplitLayout(Context context) {
        this(context, null);
    }

    public NoLevelVerticalSplitLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (count > 0) {
            View last = getChildAt(count - 1);
            LayoutParams lp = (LayoutParams) last.getLayoutParams();
            // Set on every measure, overriding the layout file. Zero height with weight 1 gives
            // the last child all the height that is left.
            lp.height = 0;
            lp.weight = 1;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int count = getChildCount();
        // With fewer than two children there is no split, and with no offset the plain layout
        // stands.
        if (count < 2 || offset == 0) {
            return;
        }
        // The stem keeps its place; the part below starts lower (or higher) by the drag.
        View last = getChildAt(count - 1);
        // Only the top moves while the bottom stays put, so the last child is cropped or stretched
        // without being measured again. The top is clamped to the padded area: with no padding, a
        // 1000-pixel height and a top of 400, an offset of -500 gives 0 and an offset of 700 gives
        // 1000.
        int top = Math.max(getPaddingTop(), Math.min(last.getTop() + offset, b - t - getPaddingBottom()));
        last.layout(last.getLeft(), top, last.getRight(), last.getBottom());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                // The finger must travel more than the slop, further vertically than sideways, and
                // must have started within three slops of the split.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx) && nearSplit(downY)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Example: downY 300 and a move to 320 add 20 to offset and make 320 the new reference
            // point.
            offset += (int) (event.getY() - downY);
            downY = event.getY();
            requestLayout();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        // The whole drag is consumed here.
        return true;
    }

    private boolean nearSplit(float y) {
        int count = getChildCount();
        if (count < 2) {
            return false;
        }
        // Uses the last child's current top, which already includes the offset, so the split is
        // found where it is drawn.
        return Math.abs(getChildAt(count - 1).getTop() - y) <= touchSlop * 3;
    }
}
