// Stand-in for the Walle channel reader (not served): this build is not a channel package, so
// there is no channel to read.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    /** The channel written into the APK, or null when there is none (always, here). */
    public static String getChannel(Context context) {
        return null;
    }
}
