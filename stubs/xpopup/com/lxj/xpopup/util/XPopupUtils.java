// Small working replacement for library XPopup (not served): size helpers.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.WindowManager;

public class XPopupUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /** Height that the app can use: the display height less the navigation bar. */
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Full height of the display, system bars included. */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return getAppHeight(context);
        if (Build.VERSION.SDK_INT >= 30) {
            return wm.getMaximumWindowMetrics().getBounds().height();
        }
        Point p = new Point();
        wm.getDefaultDisplay().getRealSize(p);
        return p.y;
    }
}
