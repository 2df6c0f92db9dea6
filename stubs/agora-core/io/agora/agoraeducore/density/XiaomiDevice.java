// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): whether a Xiaomi
// device runs full-screen gesture navigation (its global setting force_fsg_nav_bar is on).
package io.agora.agoraeducore.density;

import android.content.Context;
import android.provider.Settings;

class XiaomiDevice {
    static boolean isXiaoMiGestureEnable(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) != 0;
    }
}
