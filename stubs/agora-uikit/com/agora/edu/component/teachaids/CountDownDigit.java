// Stand-in for the Agora Flexible Classroom UI kit (not served): one digit of the countdown clock,
// a plain FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component.teachaids;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CountDownDigit extends FrameLayout {
    public CountDownDigit(Context context) {
        super(context);
    }

    public CountDownDigit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownDigit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
