// Stand-in for the JPush SDK (not served): there is no push server here, so init registers nothing and
// no message or registration id ever arrives. The switches set before init are only kept.
package cn.jpush.android.api;

import android.content.Context;

import cn.jpush.android.data.JPushCollectControl;

public class JPushInterface {

    /**
     * These switches are only stored and nothing reads them, whereas the JPush SDK applies them to
     * smart push, geofencing and its debug logging.
     */
    private static boolean smartPushEnable = true;
    private static boolean geofenceEnable = true;
    private static boolean debugMode;
    private static JPushCollectControl collectControl;
    private static Context appContext;

    private JPushInterface() {
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
        smartPushEnable = enable;
    }

    public static void setGeofenceEnable(Context context, boolean enable) {
        geofenceEnable = enable;
    }

    public static void setCollectControl(Context context, JPushCollectControl control) {
        collectControl = control;
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    /**
     * Keeps the application context. Without a push server the device is never registered, so no
     * command result (and no registration id) is sent to the app's receiver.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * The id the push server gave this device: always empty here, as no server registers it.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
