/*
 * Shows short toasts from any thread, either at once on the main thread or by posting the same
 * call to the main looper.
 */
package com.zenroza.commoncore.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts. Shown through the application context, so a toast outlives the screen that asked
 * for it; a call from another thread is posted to the main thread.
 */
public class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so it works no matter which thread first
     * touches the class.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /**
     * Does nothing for a null context or an empty message.
     */
    public static void show(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Falls back to the given context if getApplicationContext returns null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Creating a toast needs a looper thread, so off the main thread the call is queued on
        // MAIN instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
        }
    }
}
