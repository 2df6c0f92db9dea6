// Small working replacement for library ExpandLayout (not served): the layout that holds the
// profile header's expandable part. The app only places it in layouts and never calls it to
// expand or collapse, so it shows its content as it is (expanded).
package com.zld.expandlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandLayout extends FrameLayout {
    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
