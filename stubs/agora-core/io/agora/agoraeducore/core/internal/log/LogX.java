// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): the core's log,
// written to Android's log.
package io.agora.agoraeducore.core.internal.log;

import android.util.Log;

public class LogX {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
