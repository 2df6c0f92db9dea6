/*
 * Screen-size lookups, dp/sp/px conversions and helpers that show the banned-account popup. Each
 * size getter reads window metrics on API 30 and up, or the display's real size on older versions.
 * Each popup overload builds its text with TipUtils.getBannedInfo from the time value. It fills
 * any button listener the caller did not supply with one that only dismisses the popup. It then
 * builds and shows the popup and returns it.
 */
package com.zenroza.biosphere.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.zenroza.biosphere.pop.user.BannedWarnPop;

/**
 * 通用方法工具类
 */
public class CommonUtil {

    /**
     * 获取屏幕宽度
     * 刘海屏,挖孔屏,异形屏,折叠屏适配
     */
    public static int getCompatWindowWidth(Context context) {
        WindowManager windowManager = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE));
        // On API 30+ the value is the width of the current window's bounds; below that it is the
        // full real display width, including system decoration areas.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return windowManager.getCurrentWindowMetrics().getBounds().width();
        } else {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            return point.x;
        }

    }

    /**
     * 获取屏幕高度
     * 刘海屏,挖孔屏,异形屏,折叠屏适配
     */
    public static int getCompatWindowHeight(Context context) {
        WindowManager windowManager = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE));
        // Same version split as the width getter, returning the vertical extent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return windowManager.getCurrentWindowMetrics().getBounds().height();
        } else {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            return point.y;
        }
    }

    /**
     * dip 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to nearest, e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px 转 dip
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // E.g. 100px at density 3.0 gives 33.33 + 0.5, truncated to 33dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * px 转 sp
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font-size setting, so the result changes with it, e.g.
        // 42px at 3.0 gives 14.5 truncated to 14sp.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * sp 转 px
     */
    public static int sp2px(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }


    /**
     * 显示封号提示
     * @param mActivity
     * @param time
     */
    public static BannedWarnPop showBannedDialog(Activity mActivity, long time){
        // Both buttons only dismiss the popup.
        String warnInfo = TipUtils.getBannedInfo(time);
        return new BannedWarnPop.Builder(mActivity)
                .setContent(warnInfo)
                .setCancelListener((pop, view) -> {
                    pop.dismiss();
                })
                .setOkListener((pop, view) -> {
                    pop.dismiss();
                })
                .build()
                .show();
    }

    /**
     * The caller's OK listener replaces the dismiss-only handler, while cancel still just
     * dismisses.
     */
    public static BannedWarnPop showBannedDialog(Activity mActivity, long time, BannedWarnPop.OnOkListener<BannedWarnPop> listener){
        String warnInfo = TipUtils.getBannedInfo(time);
        return new BannedWarnPop.Builder(mActivity)
                .setContent(warnInfo)
                .setCancelListener((pop, view) -> {
                    pop.dismiss();
                })
                .setOkListener(listener)
                .build()
                .show();
    }

    /**
     * The caller's cancel listener replaces the dismiss-only handler, while OK still just
     * dismisses.
     */
    public static BannedWarnPop showBannedDialog(Activity mActivity, long time, BannedWarnPop.OnCancelListener<BannedWarnPop> listener){
        String warnInfo = TipUtils.getBannedInfo(time);
        return new BannedWarnPop.Builder(mActivity)
                .setContent(warnInfo)
                .setOkListener((pop, view) -> {
                    pop.dismiss();
                })
                .setCancelListener(listener)
                .build()
                .show();
    }

    /**
     * Both listeners come from the caller and no default is filled in.
     */
    public static BannedWarnPop showBannedDialog(Activity mActivity, long time, BannedWarnPop.OnOkListener<BannedWarnPop> okListener, BannedWarnPop.OnCancelListener<BannedWarnPop> cancelListener){
        String warnInfo = TipUtils.getBannedInfo(time);
        return new BannedWarnPop.Builder(mActivity)
                .setContent(warnInfo)
                .setOkListener(okListener)
                .setCancelListener(cancelListener)
                .build()
                .show();
    }

}
