// Stand-in for the Agora Flexible Classroom SDK (AgoraClassSDK, not served): the vocational
// classroom's large-window container, a plain FrameLayout since the classroom itself is a stand-in.
package io.agora.classroom.vocational;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FCRVocationalLargeWindowContainerComponent extends FrameLayout {
    public FCRVocationalLargeWindowContainerComponent(Context context) {
        super(context);
    }

    public FCRVocationalLargeWindowContainerComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FCRVocationalLargeWindowContainerComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
