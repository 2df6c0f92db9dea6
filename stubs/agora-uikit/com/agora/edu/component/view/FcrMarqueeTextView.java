// Stand-in for the Agora Flexible Classroom UI kit (not served): a one-line text view whose text
// scrolls as a marquee without end, whether or not it has focus.
package com.agora.edu.component.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FcrMarqueeTextView extends AppCompatTextView {
    public FcrMarqueeTextView(Context context) {
        super(context);
        init();
    }

    public FcrMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FcrMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    /**
     * A marquee only runs in a focused or selected view; reporting focus keeps it running.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
