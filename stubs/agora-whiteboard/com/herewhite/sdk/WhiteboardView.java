// Stand-in for the netless whiteboard SDK (not served): the whiteboard's view, a plain FrameLayout
// since the whiteboard service can't be had.
package com.herewhite.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows no board and loads nothing, unlike the SDK's WhiteboardView, which is a WebView that
 * renders the shared board.
 */
public class WhiteboardView extends FrameLayout {
    public WhiteboardView(Context context) {
        super(context);
    }

    public WhiteboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WhiteboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
