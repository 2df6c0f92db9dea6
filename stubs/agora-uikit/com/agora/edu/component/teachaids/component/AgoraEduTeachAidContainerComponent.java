// Stand-in for the Agora Flexible Classroom UI kit (not served): the container of teaching aids, a
// plain FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component.teachaids.component;

import android.content.Context;
import android.util.AttributeSet;

import com.agora.edu.component.common.AbsAgoraEduComponent;

public class AgoraEduTeachAidContainerComponent extends AbsAgoraEduComponent {
    public AgoraEduTeachAidContainerComponent(Context context) {
        super(context);
    }

    public AgoraEduTeachAidContainerComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgoraEduTeachAidContainerComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
