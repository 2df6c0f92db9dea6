/*
 * Toast helpers that delegate to ToastUtils; the long variants call the same show method as the
 * short ones, so they set no separate duration.
 */
package com.zenroza.base.utils;

import com.hjq.toast.ToastUtils;

public class UIUtils {


    public static void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public static void showToast(int resId) {
        ToastUtils.show(resId);
    }

    public static void showLongToast(String msg) {
        ToastUtils.show(msg);
    }

    public static void showLongToast(int resId) {
        ToastUtils.show(resId);
    }
}
