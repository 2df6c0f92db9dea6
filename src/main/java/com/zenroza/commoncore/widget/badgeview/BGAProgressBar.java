/*
 * Progress bar that uses the horizontal style by default and forces determinate mode once the
 * style has been applied.
 */
package com.zenroza.commoncore.widget.badgeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal, determinate progress bar (downloads, study progress): from a layout it takes the
 * platform's horizontal progress bar style unless the layout names another.
 */
public class BGAProgressBar extends ProgressBar {

    public BGAProgressBar(Context context) {
        this(context, null);
    }

    public BGAProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public BGAProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called after super so it overrides an indeterminate setting coming from the style or the
        // layout.
        setIndeterminate(false);
    }
}
