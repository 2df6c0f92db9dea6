/*
 * Single static helper that detaches a view from its current parent so that the same view can be
 * added to another container.
 */
package com.zenroza.dkvideoplayer.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Helpers for moving the shared player view between containers.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Detaches the view from its parent, if it has one, so that it can be added to another
     * container. Does nothing for a null view or a view without a parent.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        // A parent that is not a ViewGroup, such as the root of a window, is left as it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
