// Small working replacement for library recycler-view-divider (not served): puts a divider of the
// built size between the items of a linear or grid list (and before the first / after the last
// row when asked), and draws it unless it is only space. Insets shorten the divider at the list's
// start and end edges.
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends BaseDividerItemDecoration {
    private final Drawable drawable;
    private final int size, insetStart, insetEnd;
    private final boolean showFirst, showLast;

    DividerDecoration(Drawable drawable, int size, int insetStart, int insetEnd, boolean showFirst, boolean showLast) {
        this.drawable = drawable;
        this.size = size;
        this.insetStart = insetStart;
        this.insetEnd = insetEnd;
        this.showFirst = showFirst;
        this.showLast = showLast;
    }

    public static DividerBuilder builder(Context context) {
        return new DividerBuilder(context);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION || count == 0) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        boolean vertical = isVertical(lm);
        int spans = 1, spanIndex = 0, spanSize = 1, row = position, lastRow = count - 1;
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager g = (GridLayoutManager) lm;
            GridLayoutManager.SpanSizeLookup lookup = g.getSpanSizeLookup();
            spans = g.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spans);
            spanSize = lookup.getSpanSize(position);
            row = lookup.getSpanGroupIndex(position, spans);
            lastRow = lookup.getSpanGroupIndex(count - 1, spans);
        }
        int before = row == 0 && showFirst ? size : 0;
        int after = row < lastRow || showLast ? size : 0;
        // Across the rows, the size is shared so that every column gets the same width.
        int crossStart = spanIndex * size / spans;
        int crossEnd = size - (spanIndex + spanSize) * size / spans;
        boolean rtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL;
        if (vertical) {
            outRect.set(rtl ? crossEnd : crossStart, before, rtl ? crossStart : crossEnd, after);
        } else {
            outRect.set(rtl ? after : before, crossStart, rtl ? before : after, crossEnd);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (drawable == null || size <= 0) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm == null) return;
        boolean vertical = isVertical(lm);
        boolean grid = lm instanceof GridLayoutManager;
        boolean rtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL;
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            offsets.setEmpty();
            getItemOffsets(offsets, child, parent, state);
            int left = lm.getDecoratedLeft(child) + Math.round(child.getTranslationX());
            int top = lm.getDecoratedTop(child) + Math.round(child.getTranslationY());
            int right = lm.getDecoratedRight(child) + Math.round(child.getTranslationX());
            int bottom = lm.getDecoratedBottom(child) + Math.round(child.getTranslationY());
            if (vertical) {
                int l = grid ? left : parent.getPaddingLeft() + (rtl ? insetEnd : insetStart);
                int r = grid ? right : parent.getWidth() - parent.getPaddingRight() - (rtl ? insetStart : insetEnd);
                draw(c, l, top, r, top + offsets.top);
                draw(c, l, bottom - offsets.bottom, r, bottom);
                if (grid) {
                    draw(c, left, top, left + offsets.left, bottom);
                    draw(c, right - offsets.right, top, right, bottom);
                }
            } else {
                int t = grid ? top : parent.getPaddingTop() + insetStart;
                int b = grid ? bottom : parent.getHeight() - parent.getPaddingBottom() - insetEnd;
                draw(c, left, t, left + offsets.left, b);
                draw(c, right - offsets.right, t, right, b);
                if (grid) {
                    draw(c, left, top, right, top + offsets.top);
                    draw(c, left, bottom - offsets.bottom, right, bottom);
                }
            }
        }
    }

    private void draw(Canvas c, int l, int t, int r, int b) {
        if (r <= l || b <= t) return;
        drawable.setBounds(l, t, r, b);
        drawable.draw(c);
    }

    private static boolean isVertical(RecyclerView.LayoutManager lm) {
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        }
        return lm == null || lm.canScrollVertically() || !lm.canScrollHorizontally();
    }
}
