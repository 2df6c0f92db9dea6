package com.zenroza.commoncore.utils;

import android.content.Context;

/**
 * dp conversion and screen width, as ScreenUtils gives them.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return ScreenUtils.dip2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }
}
