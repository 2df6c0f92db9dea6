// Stand-in for the Aliyun short-video demo's common module (not served): dp and px conversions.
package com.aliyun.svideo.common.utils;

import android.content.Context;

public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
