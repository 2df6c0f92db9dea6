// Small working replacement for library recycler-view-divider (not served): collects the divider's
// look (drawable or colour, size, insets, first/last dividers, space only) and builds the
// decoration.
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

public class DividerBuilder {
    private final Context context;
    private Drawable drawable;
    private int size = -1;
    private int insetStart, insetEnd;
    private boolean showFirst, showLast, asSpace;

    public DividerBuilder(Context context) {
        this.context = context;
    }

    public DividerBuilder color(@ColorInt int color) {
        drawable = new ColorDrawable(color);
        return this;
    }

    public DividerBuilder colorRes(@ColorRes int colorRes) {
        return color(ContextCompat.getColor(context, colorRes));
    }

    public DividerBuilder drawableRes(@DrawableRes int drawableRes) {
        drawable = AppCompatResources.getDrawable(context, drawableRes);
        return this;
    }

    /** Thickness in px. */
    public DividerBuilder size(int size) {
        this.size = size;
        return this;
    }

    /** Thickness in the given TypedValue unit (TypedValue.COMPLEX_UNIT_DIP...). */
    public DividerBuilder size(int size, int unit) {
        this.size = Math.round(TypedValue.applyDimension(unit, size, context.getResources().getDisplayMetrics()));
        return this;
    }

    /** Gap in px between the list's start edge and the divider. */
    public DividerBuilder insetStart(int inset) {
        insetStart = inset;
        return this;
    }

    public DividerBuilder insetEnd(int inset) {
        insetEnd = inset;
        return this;
    }

    public DividerBuilder showFirstDivider() {
        showFirst = true;
        return this;
    }

    public DividerBuilder showLastDivider() {
        showLast = true;
        return this;
    }

    /** Leaves the space of the dividers empty instead of drawing them. */
    public DividerBuilder asSpace() {
        asSpace = true;
        return this;
    }

    public BaseDividerItemDecoration build() {
        Drawable d = drawable;
        if (d == null) {
            TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            d = a.getDrawable(0);
            a.recycle();
            if (d == null) d = new ColorDrawable(0x1F000000);
        }
        int s = size;
        if (s < 0) {
            s = Math.max(d.getIntrinsicHeight(), 0);
            if (s == 0) s = Math.round(context.getResources().getDisplayMetrics().density);
        }
        return new DividerDecoration(asSpace ? null : d, s, insetStart, insetEnd, showFirst, showLast);
    }
}
