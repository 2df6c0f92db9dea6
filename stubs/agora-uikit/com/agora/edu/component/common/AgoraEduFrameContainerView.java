// Stand-in for the Agora Flexible Classroom UI kit (not served): a container area of the classroom,
// a plain FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AgoraEduFrameContainerView extends FrameLayout {
    public AgoraEduFrameContainerView(Context context) {
        super(context);
    }

    public AgoraEduFrameContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgoraEduFrameContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
