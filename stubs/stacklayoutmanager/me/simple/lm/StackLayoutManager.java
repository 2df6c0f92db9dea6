// Small working replacement for library StackLayoutManager (not served): lays items out in one row
// (or column) with each item overlapping the one before it by `offset` pixels, like a stack of
// avatars; it scrolls along its axis when the items do not fit.
package me.simple.lm;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StackLayoutManager extends RecyclerView.LayoutManager {
    private final int orientation;
    private final boolean reverseLayout;
    private final int offset;
    private final boolean changeDrawingOrder;
    private int scrollOffset;
    private int contentLength;

    /**
     * @param orientation        RecyclerView.HORIZONTAL (0) or RecyclerView.VERTICAL (1)
     * @param reverseLayout      stack from the end instead of the start
     * @param offset             how many pixels each item overlaps the one before it
     * @param changeDrawingOrder draw each item under the one before it instead of over it
     */
    public StackLayoutManager(int orientation, boolean reverseLayout, int offset, boolean changeDrawingOrder) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        this.offset = offset;
        this.changeDrawingOrder = changeDrawingOrder;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    private boolean horizontal() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    private int space() {
        return horizontal() ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is laid out on each pass and on every scroll step, and no view is recycled
        // for being off screen, unlike the library, which lays out only what is visible.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) {
            contentLength = 0;
            scrollOffset = 0;
            return;
        }
        int pos = -scrollOffset;
        int length = 0;
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            if (changeDrawingOrder) {
                addView(view, 0);
            } else {
                addView(view);
            }
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            int size = horizontal() ? w : h;
            int start = pos;
            if (reverseLayout) {
                // Mirror the position so the first item sits at the far end.
                int end = (horizontal() ? getWidth() - getPaddingRight() : getHeight() - getPaddingBottom()) - start;
                start = end - size;
            } else {
                start += horizontal() ? getPaddingLeft() : getPaddingTop();
            }
            if (horizontal()) {
                layoutDecoratedWithMargins(view, start, getPaddingTop(), start + w, getPaddingTop() + h);
            } else {
                layoutDecoratedWithMargins(view, getPaddingLeft(), start, getPaddingLeft() + w, start + h);
            }
            length = pos + scrollOffset + size;
            pos += size - offset;
        }
        contentLength = length;
        int max = Math.max(0, contentLength - space());
        if (scrollOffset > max) {
            scrollOffset = max;
            onLayoutChildren(recycler, state);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return horizontal();
    }

    @Override
    public boolean canScrollVertically() {
        return !horizontal();
    }

    private int scrollBy(int d, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentLength - space());
        int target = Math.max(0, Math.min(max, scrollOffset + (reverseLayout ? -d : d)));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        onLayoutChildren(recycler, state);
        return reverseLayout ? -consumed : consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }
}
