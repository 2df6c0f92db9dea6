// Stand-in for the Agora Flexible Classroom UI kit (not served): the whiteboard page control, a
// plain FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component.whiteboard;

import android.content.Context;
import android.util.AttributeSet;

import com.agora.edu.component.common.AbsAgoraEduComponent;

public class AgoraEduWhiteBoardControlComponent extends AbsAgoraEduComponent {
    public AgoraEduWhiteBoardControlComponent(Context context) {
        super(context);
    }

    public AgoraEduWhiteBoardControlComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgoraEduWhiteBoardControlComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
