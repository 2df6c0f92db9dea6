// Stand-in for the Agora Flexible Classroom UI kit (not served): the container of web view widgets,
// a plain FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component.teachaids.webviewwidget;

import android.content.Context;
import android.util.AttributeSet;

import com.agora.edu.component.common.AbsAgoraEduComponent;

public class FcrWebViewContainerComponent extends AbsAgoraEduComponent {
    public FcrWebViewContainerComponent(Context context) {
        super(context);
    }

    public FcrWebViewContainerComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FcrWebViewContainerComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
