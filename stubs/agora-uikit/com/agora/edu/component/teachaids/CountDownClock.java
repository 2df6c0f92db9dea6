// Stand-in for the Agora Flexible Classroom UI kit (not served): the countdown clock, a plain
// LinearLayout, since the classroom itself is a stand-in.
package com.agora.edu.component.teachaids;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CountDownClock extends LinearLayout {
    public CountDownClock(Context context) {
        super(context);
    }

    public CountDownClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
