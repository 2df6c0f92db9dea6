// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): which maker the device
// comes from, read from Android's Build once init has run.
package io.agora.agoraeducore.density;

import android.os.Build;

class Device {
    private static String manufacturer = "";

    static void init() {
        manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(manufacturer);
    }
}
