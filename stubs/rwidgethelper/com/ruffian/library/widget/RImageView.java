// Small working replacement for library RWidgetHelper (not served): an AppCompatImageView whose background
// (colour, gradient, corner radius, border) comes from getHelper()'s setters.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RImageView extends AppCompatImageView {
    private final RBaseHelper<RImageView> mHelper;

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper<>(context, this, attrs);
    }

    public RImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new RBaseHelper<>(context, this, attrs);
    }

    public RBaseHelper<RImageView> getHelper() {
        return mHelper;
    }
}
