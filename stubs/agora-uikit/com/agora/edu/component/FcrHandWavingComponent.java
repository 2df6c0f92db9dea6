// Stand-in for the Agora Flexible Classroom UI kit (not served): the hand-waving mark on a video
// window, a plain FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component;

import android.content.Context;
import android.util.AttributeSet;

import com.agora.edu.component.common.AbsAgoraEduComponent;

public class FcrHandWavingComponent extends AbsAgoraEduComponent {
    public FcrHandWavingComponent(Context context) {
        super(context);
    }

    public FcrHandWavingComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FcrHandWavingComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
