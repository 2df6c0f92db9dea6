// Stand-in for the Agora Flexible Classroom UI kit (not served): one user's video window, a plain
// FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component;

import android.content.Context;
import android.util.AttributeSet;

import com.agora.edu.component.common.AbsAgoraEduComponent;

public class AgoraEduVideoComponent extends AbsAgoraEduComponent {
    public AgoraEduVideoComponent(Context context) {
        super(context);
    }

    public AgoraEduVideoComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgoraEduVideoComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
