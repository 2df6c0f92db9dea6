// Small working replacement for library BackgroundLibrary (not served): a plain LinearLayout. The layouts
// carry no bl_* attributes and the code calls only the platform setters (background, text colour,
// drawables), which the view draws itself.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Attributes in attrs, bl_* ones included, only reach LinearLayout here. BackgroundLibrary's
 * BLLinearLayout instead builds a background drawable from its bl_* attributes.
 */
public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context) {
        super(context);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
