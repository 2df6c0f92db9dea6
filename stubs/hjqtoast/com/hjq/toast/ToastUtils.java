// Small working replacement for library ToastUtils by hjq (not served): shows a short Toast from
// any thread, with the application context given to init().
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;
    private static Toast current;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(int resId) {
        // Before init this stub drops the message silently, whereas the hjq library throws an
        // IllegalStateException.
        if (application == null) return;
        show(application.getText(resId));
    }

    /** Empty text shows nothing; a new toast replaces the one on screen. */
    public static void show(CharSequence text) {
        if (application == null || TextUtils.isEmpty(text)) return;
        Runnable r = () -> {
            if (current != null) current.cancel();
            current = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            current.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
