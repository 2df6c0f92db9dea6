// Stand-in for the Agora Flexible Classroom UI kit (not served): the base of the classroom's
// components, a FrameLayout that keeps the UI provider given to initView.
package com.agora.edu.component.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class AbsAgoraEduComponent extends FrameLayout {
    protected IAgoraUIProvider agoraUIProvider;

    public AbsAgoraEduComponent(Context context) {
        super(context);
    }

    public AbsAgoraEduComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsAgoraEduComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView(IAgoraUIProvider agoraUIProvider) {
        this.agoraUIProvider = agoraUIProvider;
    }
}
