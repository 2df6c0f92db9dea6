/*
 * Rescales the app's screen density so that a chosen number of pixels spans the window's short
 * side, or its long side. init() records the system dpi and the default ratio, then computes
 * targetDensityDpi once from the current window size. setDensity() then writes that dpi into any
 * Resources passed to it. The static fields are shared by every caller, and setDefaultRatio must
 * run while targetDensityDpi is still 0, before a short or long side is set.
 */
package io.agora.agoraeducore.density;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import io.agora.agoraeducore.core.internal.log.LogX;

public class DensityManager {
    public static final String TAG = "DensityManager";
    /**
     * Holds the application context, not the caller's context, so that window size lookups later
     * in the app's life do not depend on one activity.
     */
    private static Context context;
    /**
     * A value of 0 means init has not run, and setDensity then does nothing.
     */
    private static int systemDensityDpi;
    /**
     * A value of 0 means no short or long side has been applied yet, and the setters only act
     * while it is 0.
     */
    private static int targetDensityDpi;
    private static int defaultShort;
    private static int defaultLong;
    /**
     * This ratio is used only when ratioEnableDef is true and the caller passes a ratio of 0.
     */
    private static float defaultRatio;
    private static boolean ratioEnableDef;

    public static void init(Context context, float defRatio, int defShortScreenPx) {
        // get app context save
        DensityManager.context = context.getApplicationContext();

        // Reading the dpi from Resources.getSystem() gives the device value, not a value already
        // changed by this class.
        systemDensityDpi = getSystemDensity();
        // Resetting to 0 lets a second init call set the ratio and short side again without
        // setDefaultRatio throwing.
        targetDensityDpi = 0;
        LogX.i(TAG, "系统默认的dpi:" + systemDensityDpi);
        Device.init();

        // 设置默认的比例
        setDefaultRatio(defRatio, true);

        // 以 短边 为标准
        setDefaultShort(defShortScreenPx);
    }

    /**
     * 设置默认的短边应该对应的像素值 <br/>
     *
     * @param defShortScreenPx
     */
    public static void setDefaultShort(int defShortScreenPx) {
        // 不能重复设置
        if (targetDensityDpi == 0) {
            // Only the first short or long side set after init takes effect, and later calls just
            // log the existing dpi.
            defaultShort = defShortScreenPx;
            targetDensityDpi = getDensityDpiBaseShort(context, defShortScreenPx, 0);
        }
        LogX.i(TAG, "计算后的新的 targetDensityDpi:" + targetDensityDpi);
    }

    /**
     * 设置默认的长边应该对应的像素值 <br/>
     *
     * @param defLongScreenPx
     */
    public static void setDefaultLong(int defLongScreenPx) {
        // 不能重复设置
        if (targetDensityDpi == 0) {
            defaultLong = defLongScreenPx;
            targetDensityDpi = getDensityDpiBaseLong(context, defLongScreenPx);
        }
    }

    /**
     * 设置默认的比例，{@code ratioEnableDef=true}
     *
     * @param defRatio
     */
    public static void setDefaultRatio(float defRatio) {
        setDefaultRatio(defRatio, true);
    }

    /**
     * 设置默认的比例，必须在 setDefaultShort / setDefaultLong 之前调用
     *
     * @param defRatio
     * @param ratioEnableDef true 表示未指定比例时使用默认比例
     *                       false 表示只有指定比例才能生效
     */
    public static void setDefaultRatio(float defRatio, boolean ratioEnableDef) {
        // The ratio is read while targetDensityDpi is computed, so changing it afterwards would
        // have no effect.
        if (targetDensityDpi != 0) {
            throw new RuntimeException("must execute 'setDefaultRatio' before 'setDefaultShort' or 'setDefaultLong'");
        }

        defaultRatio = defRatio;
        DensityManager.ratioEnableDef = ratioEnableDef;
    }

    /**
     * 设置当前的屏幕Density
     */
    public static void setDensity(Context context) {
        setDensity(context, context.getResources());
    }

    /**
     * 设置当前的屏幕Density
     */
    public static void setDensity(Context context, Resources resources) {
        // System未初始化
        if (systemDensityDpi == 0) {
            // This skips the update when init has not run, which would otherwise write a dpi of 0.
            return;
        }

        _setDensity(context, resources, targetDensityDpi);
    }

    public static int getDefSystemDensity() {
        return systemDensityDpi;
    }

    /**
     * 获取当前系统的 Density Dpi
     *
     * @return
     */
    private static int getSystemDensity() {
        return Resources.getSystem().getConfiguration().densityDpi;
    }

    /**
     * 更改屏幕密度，直接更改resource中的densityDpi属性
     *
     * @param context
     * @param resources
     * @param targetDensityDpi 想要改变成的屏幕densityDpi
     */
    private static void _setDensity(Context context, Resources resources, int targetDensityDpi) {
        if (resources == null) {
            return;
        }

        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        // The update is skipped when nothing differs, to avoid a needless call to
        // updateConfiguration.
        if (configuration.densityDpi != targetDensityDpi
                || displayMetrics.densityDpi != targetDensityDpi
                || configuration.fontScale != 1.0f) {
            // For example, a dpi of 480 gives a density of 3.0.
            float density = targetDensityDpi / 160f;

            configuration.densityDpi = targetDensityDpi;
            configuration.fontScale = 1.0f;

            displayMetrics.density = density;
            // scaledDensity is set equal to density, together with fontScale 1.0, so sp text
            // ignores the user's font size setting.
            displayMetrics.scaledDensity = density;
            displayMetrics.densityDpi = targetDensityDpi;
            LogX.i(TAG, "displayMetrics 设置成功:" + displayMetrics.toString());

            resources.updateConfiguration(configuration, displayMetrics);
        }
    }

    /**
     * 算出密度(基于长边来计算)
     *
     * @param context
     * @param defaultWidth
     * @return
     */
    private static int getDensityDpiBaseLong(Context context, int defaultWidth) {
        Point point = getWindowSize(context.getApplicationContext());
        // For example, a 1080x2340 window with defaultWidth 780 gives 2340 / 780 * 160 = 480.
        int ldp = point.x > point.y ? point.x : point.y;
        return (int) (ldp * 1.0f / defaultWidth * 160);
    }

    /**
     * 算出密度(基于短边来计算)
     *
     * @param context
     * @param shortSize 短边应该对应的像素值
     * @param ratio     最大比例，为 0 时按 ratioEnableDef 决定是否使用默认比例；
     *                  短边/长边 大于此比例时改为以长边计算
     * @return
     */
    private static int getDensityDpiBaseShort(Context context, int shortSize, float ratio) {
        Point point = getWindowSize(context.getApplicationContext());

        // An explicit ratio passed in always wins, and 0 falls back to the default only when
        // ratioEnableDef allows it.
        if (ratio == 0 && ratioEnableDef) {
            ratio = defaultRatio;
        }

        int baseSide;
        if (point.x < point.y) {
            // For a portrait window that is too wide, the short-side target is scaled up and the
            // long side is used instead. For example, with a 1600x2560 window, ratio 0.5625 and
            // shortSize 375: 0.625 > 0.5625, so shortSize becomes 666 and the dpi is (int)(2560 /
            // 666 * 160) = 615.
            if (ratio != 0 && point.x * 1.0f / point.y > ratio) {
                shortSize = (int) (shortSize / ratio);
                baseSide = point.y;
            } else {
                // For example, a 1080x2340 window with ratio 0.5625 has 0.46 ≤ 0.5625, and
                // shortSize 375 gives (int)(1080 / 375 * 160) = 460.
                baseSide = point.x;
            }
        } else {
            // This mirrors the portrait branch for landscape windows, where y is the short side.
            if (ratio != 0 && point.y * 1.0f / point.x > ratio) {
                shortSize = (int) (shortSize / ratio);
                baseSide = point.x;
            } else {
                baseSide = point.y;
            }
        }

        // The float division is truncated toward zero by the cast to int.
        return (int) (baseSide * 1.0f / shortSize * 160);
    }

    /**
     * 获取屏幕大小
     *
     * @param context
     * @return
     */
    private static Point getWindowSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();

        /**
         * 小米手机打开全面屏手势导航时，使用实际屏幕尺寸
         */
        if (Device.isXiaomi() && XiaomiDevice.isXiaoMiGestureEnable(context)) {
            // getRealSize includes the areas used by system bars, while getSize leaves them out.
            windowManager.getDefaultDisplay().getRealSize(point);
        } else {
            windowManager.getDefaultDisplay().getSize(point);
        }

        return point;
    }
}
