// Stand-in for the Agora Flexible Classroom UI kit (not served): the loading indicator, a plain
// FrameLayout, since the classroom itself is a stand-in.
package com.agora.edu.component.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AgoraLoadingView extends FrameLayout {
    public AgoraLoadingView(Context context) {
        super(context);
    }

    public AgoraLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgoraLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
