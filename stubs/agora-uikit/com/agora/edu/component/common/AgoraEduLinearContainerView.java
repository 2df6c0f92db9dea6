// Stand-in for the Agora Flexible Classroom UI kit (not served): a container area of the classroom,
// a plain LinearLayout, since the classroom itself is a stand-in.
package com.agora.edu.component.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AgoraEduLinearContainerView extends LinearLayout {
    public AgoraEduLinearContainerView(Context context) {
        super(context);
    }

    public AgoraEduLinearContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgoraEduLinearContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
