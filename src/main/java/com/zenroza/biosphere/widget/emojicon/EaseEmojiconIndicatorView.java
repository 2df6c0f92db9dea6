/*
 * init only creates the dot views, with no background, and selectTo gives every dot a coloured
 * oval. The two must therefore be called in that order, as EaseEmojiconMenu does on each page
 * change.
 */
package com.zenroza.biosphere.widget.emojicon;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenroza.commoncore.utils.ScreenUtils;

/**
 * The page dots under the expression pages: one dot a page of the group shown, the page shown in
 * the app's green.
 */
public class EaseEmojiconIndicatorView extends LinearLayout {

    /**
     * Opaque ARGB colours for the page shown and for the other pages.
     */
    private static final int COLOR_SELECTED = 0xFF3EC75A;
    private static final int COLOR_NORMAL = 0xFFD8D8D8;

    public EaseEmojiconIndicatorView(Context context) {
        this(context, null);
    }

    public EaseEmojiconIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * One dot a page; a single page shows no dots.
     */
    public void init(int count) {
        // Leaves the dots as they are when the count has not changed, or when a single page meets
        // an empty row, so page changes inside a group do not rebuild them.
        if (getChildCount() == count || (count <= 1 && getChildCount() == 0)) {
            return;
        }
        removeAllViews();
        // With 0 or 1 pages, the old dots are removed and none are added.
        if (count <= 1) {
            return;
        }
        int size = ScreenUtils.dip2px(getContext(), 6);
        int margin = ScreenUtils.dip2px(getContext(), 4);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            dot.setLayoutParams(params);
            addView(dot);
        }
    }

    public void selectTo(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // A position with no dot leaves every dot grey.
            dot.setColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            getChildAt(i).setBackground(dot);
        }
    }
}
