// Stand-in for the Agora Flexible Classroom UI kit (not served): the whiteboard tool option, a
// plain FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component.options;

import android.content.Context;
import android.util.AttributeSet;

import com.agora.edu.component.common.AbsAgoraEduComponent;

public class AgoraEduWhiteboardOptionsComponent extends AbsAgoraEduComponent {
    public AgoraEduWhiteboardOptionsComponent(Context context) {
        super(context);
    }

    public AgoraEduWhiteboardOptionsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgoraEduWhiteboardOptionsComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
