// Stand-in for the Agora Flexible Classroom UI kit (not served): the list of student videos, a
// plain FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component;

import android.content.Context;
import android.util.AttributeSet;

import com.agora.edu.component.common.AbsAgoraEduComponent;

public class AgoraEduListVideoComponent extends AbsAgoraEduComponent {
    public AgoraEduListVideoComponent(Context context) {
        super(context);
    }

    public AgoraEduListVideoComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgoraEduListVideoComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
