/*
 * Decides whether an image load may start for a context by finding the activity behind it.
 */
package com.zenroza.biosphere.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Checks before an image load: Glide must not start a request for an activity that is finishing
 * or already destroyed.
 */
public class ImageLoaderUtils {

    /**
     * False for a null context and for an activity (or a wrapper of one) that is finishing or
     * destroyed; true otherwise.
     */
    public static boolean assertValidRequest(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            // A wrapper whose base is itself would loop forever, so the walk stops there.
            if (base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A null context, including a wrapper whose base is null, gives false; an application
        // context gives true.
        return context != null;
    }
}
