// Stand-in for the Agora Flexible Classroom UI kit (not served): the classroom settings, a plain
// FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component;

import android.content.Context;
import android.util.AttributeSet;

import com.agora.edu.component.common.AbsAgoraEduComponent;

public class AgoraEduSettingComponent extends AbsAgoraEduComponent {
    public AgoraEduSettingComponent(Context context) {
        super(context);
    }

    public AgoraEduSettingComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgoraEduSettingComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
