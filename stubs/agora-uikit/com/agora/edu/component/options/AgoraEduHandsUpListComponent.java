// Stand-in for the Agora Flexible Classroom UI kit (not served): the list of raised hands, a plain
// FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component.options;

import android.content.Context;
import android.util.AttributeSet;

import com.agora.edu.component.common.AbsAgoraEduComponent;

public class AgoraEduHandsUpListComponent extends AbsAgoraEduComponent {
    public AgoraEduHandsUpListComponent(Context context) {
        super(context);
    }

    public AgoraEduHandsUpListComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgoraEduHandsUpListComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
