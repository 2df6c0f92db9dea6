// Stand-in for the Agora Flexible Classroom UI kit (not served): the control for carousel of
// student videos, a plain FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component;

import android.content.Context;
import android.util.AttributeSet;

import com.agora.edu.component.common.AbsAgoraEduComponent;

public class AgoraEduCarouselControlComponent extends AbsAgoraEduComponent {
    public AgoraEduCarouselControlComponent(Context context) {
        super(context);
    }

    public AgoraEduCarouselControlComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgoraEduCarouselControlComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
