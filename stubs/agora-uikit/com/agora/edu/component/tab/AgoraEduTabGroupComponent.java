// Stand-in for the Agora Flexible Classroom UI kit (not served): the tab group beside the board, a
// plain FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.agora.edu.component.common.AbsAgoraEduComponent;

public class AgoraEduTabGroupComponent extends AbsAgoraEduComponent {
    public AgoraEduTabGroupComponent(Context context) {
        super(context);
    }

    public AgoraEduTabGroupComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgoraEduTabGroupComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
