// Stand-in for the Agora Flexible Classroom UI kit (not served): a group of video windows, a plain
// FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component;

import android.content.Context;
import android.util.AttributeSet;

import com.agora.edu.component.common.AbsAgoraEduComponent;

public class AgoraEduVideoGroupComponent extends AbsAgoraEduComponent {
    public AgoraEduVideoGroupComponent(Context context) {
        super(context);
    }

    public AgoraEduVideoGroupComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgoraEduVideoGroupComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
