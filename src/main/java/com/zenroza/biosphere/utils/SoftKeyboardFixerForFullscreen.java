/*
 * Tracks the visible part of a full-screen window on every global layout pass and sets the
 * activity's first content child to that height while the keyboard covers more than a quarter of
 * the screen, returning it to MATCH_PARENT once the keyboard goes away. assistActivity only has to
 * be called once, after setContentView, because the listener keeps the instance alive through the
 * view tree.
 */
package com.zenroza.biosphere.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A full-screen window does not shrink for the soft keyboard (adjustResize has no effect there),
 * so an input at the bottom would be hidden. This keeps the content's height to the part of the
 * window that the keyboard leaves visible.
 */
public class SoftKeyboardFixerForFullscreen {

    private final View content;
    private final FrameLayout.LayoutParams params;
    /**
     * Bottom edge of the visible frame at the last resize, starting at 0 so the first layout pass
     * always applies a height.
     */
    private int lastVisibleHeight;

    public static void assistActivity(Activity activity) {
        new SoftKeyboardFixerForFullscreen(activity);
    }

    private SoftKeyboardFixerForFullscreen(Activity activity) {
        // Needs a content view to be set already, because getChildAt(0) is the layout the activity
        // inflated.
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        params = content == null ? null : (FrameLayout.LayoutParams) content.getLayoutParams();
        if (content != null) {
            // The listener is only added when there is a content child, so resize() never runs
            // with a null view or null params.
            content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
        }
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int visibleHeight = visible.bottom;
        // requestLayout below starts another layout pass, which calls resize again. Returning when
        // the visible bottom has not changed stops that loop.
        if (visibleHeight == lastVisibleHeight) {
            return;
        }
        int fullHeight = content.getRootView().getHeight();
        // With a window height of 2000 and a visible bottom of 1200, covered is 800, which is more
        // than 500, so the height becomes 1200. With a visible bottom of 1900, covered is 100, so
        // the view fills the parent again.
        int covered = fullHeight - visibleHeight;
        // More than a quarter of the window covered means the keyboard is up.
        params.height = covered > fullHeight / 4 ? fullHeight - covered : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
        lastVisibleHeight = visibleHeight;
    }
}
