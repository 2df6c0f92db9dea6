package com.zenroza.commoncore.utils;

import android.util.Log;

/**
 * Logging under a tag. Off when isDebug is false.
 */
public class LogUtils {

    public static boolean isDebug = true;

    private LogUtils() {
    }

    public static void e(String tag, String message) {
        if (isDebug) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
