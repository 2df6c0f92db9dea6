package com.zenroza.commoncore.utils;

import android.os.SystemClock;

/**
 * Guards against double taps.
 */
public class OnClickEventUtils {

    /**
     * Taps closer together than this count as one.
     */
    private static final long MIN_CLICK_INTERVAL = 500;

    private static long lastClickTime;

    private OnClickEventUtils() {
    }

    /**
     * True when this tap follows the last accepted one too soon; a tap that is let through
     * becomes the new last one.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
