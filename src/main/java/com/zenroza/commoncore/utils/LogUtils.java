package com.zenroza.commoncore.utils;

import android.util.Log;

/**
 * Error-level logging under a tag; a null message is logged as "null".
 */
public class LogUtils {

    private LogUtils() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
