package com.zenroza.commoncore.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp conversion.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * The status bar height the system declares; 0 when it declares none.
     */
    public static int getStatusHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    /**
     * The navigation bar height the system declares; 0 when it declares none.
     */
    public static int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    static int dimen(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
