// Stand-in for the Agora Flexible Classroom UI kit (not served): the whiteboard, a plain
// FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component.whiteboard;

import android.content.Context;
import android.util.AttributeSet;

import com.agora.edu.component.common.AbsAgoraEduComponent;

public class AgoraEduWhiteBoardComponent extends AbsAgoraEduComponent {
    public AgoraEduWhiteBoardComponent(Context context) {
        super(context);
    }

    public AgoraEduWhiteBoardComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgoraEduWhiteBoardComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
