// Small working replacement for library RWidgetHelper (not served): a LinearLayout whose background
// (colour, gradient, corner radius, border) comes from getHelper()'s setters.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RLinearLayout extends LinearLayout {
    private final RBaseHelper<RLinearLayout> mHelper;

    public RLinearLayout(Context context) {
        this(context, null);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper<>(context, this, attrs);
    }

    public RLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new RBaseHelper<>(context, this, attrs);
    }

    public RBaseHelper<RLinearLayout> getHelper() {
        return mHelper;
    }
}
