// Stand-in for the Agora Flexible Classroom UI kit (not served): the classroom watermark, a plain
// FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component;

import android.content.Context;
import android.util.AttributeSet;

import com.agora.edu.component.common.AbsAgoraEduComponent;

public class FcrWaterMarkComponent extends AbsAgoraEduComponent {
    public FcrWaterMarkComponent(Context context) {
        super(context);
    }

    public FcrWaterMarkComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FcrWaterMarkComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
