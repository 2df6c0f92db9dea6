// Small working replacement for library ConsecutiveScroller (not served): a vertical layout whose
// children scroll together as one, a NestedScrollView holding a vertical LinearLayout that takes
// every child added to it (also from XML).
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Unlike ConsecutiveScroller, which measures and scrolls its children itself so that scrollable
 * children such as a RecyclerView move as part of one list, this stub only stacks the children in
 * one LinearLayout inside a NestedScrollView, and it has no sticky headers.
 */
public class ConsecutiveScrollerLayout extends NestedScrollView {
    private LinearLayout content;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
    }

    private LinearLayout content() {
        if (content == null) {
            content = new LinearLayout(getContext());
            content.setOrientation(LinearLayout.VERTICAL);
            super.addView(content, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return content;
    }

    @Override
    public void addView(View child) {
        addView(child, -1);
    }

    @Override
    public void addView(View child, int index) {
        addView(child, index, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == content) {
            super.addView(child, index, params);
        } else {
            content().addView(child, index, params);
        }
    }
}
