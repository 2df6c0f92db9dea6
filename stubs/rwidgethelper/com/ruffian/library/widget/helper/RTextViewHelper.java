// Small working replacement for library RWidgetHelper (not served): the background helper of the
// text views, plus their text colour.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper<TextView> {
    private int textColorNormal;

    public RTextViewHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
        // Text colours written in XML are ignored here, unlike RWidgetHelper.
        textColorNormal = view.getCurrentTextColor();
    }

    public int getTextColorNormal() {
        return textColorNormal;
    }

    public void setTextColorNormal(int color) {
        textColorNormal = color;
        mView.setTextColor(color);
    }
}
