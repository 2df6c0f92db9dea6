// Stand-in for the JCore SDK (not served): whether the user allowed data collection. Only kept; the
// stand-in collects nothing either way.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    /**
     * Only stored; JCore uses this flag to allow or stop its data collection.
     */
    private static boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }
}
