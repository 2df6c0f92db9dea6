/*
 * Sets up the Tencent X5 web kernel: it first applies loader settings and allows kernel downloads
 * off Wi-Fi, then registers a listener that logs download and install progress, and finally starts
 * the X5 environment, whose callbacks log whether the kernel loaded.
 */
package com.zenroza.biosphere.utils;

import android.content.Context;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

import java.util.HashMap;

public class X5InitUtil {
    public static final String TAG = "X5InitUtil";

    /**
     * The private constructor keeps the class from being instantiated; init is the only public
     * entry point.
     */
    private X5InitUtil() {

    }

    public static void init(Context context) {
        // Runs first so the settings map and download rule are in place before the kernel is
        // initialized below.
        resetSdk();
        //监听内核下载、安装进度
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int code) {
                // A code of 100 is logged as a finished download; any other code is logged as a
                // download error.
                if (code == 100) {
                    Log.d(TAG, "X5内核下载完成:" + code);
                } else {
                    Log.d(TAG, "X5内核下载出错:" + code);
                }
            }

            @Override
            public void onInstallFinish(int code) {
                if (code == 200) {
                    Log.d(TAG, "X5内核安装出错:" + code);
                } else {
                    Log.d(TAG, "X5内核安装完成:" + code);
                }
            }

            @Override
            public void onDownloadProgress(int progress) {
                Log.d(TAG, "X5内核下载进度:" + progress);
            }
        });
        //X5内核初始化接口
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean x5Loaded) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功
                Log.e(TAG, "X5加载内核是否成功:" + x5Loaded);
            }

            @Override
            public void onCoreInitFinished() {
                Log.e(TAG, "X5加载内核完成");
            }
        });
    }

    /**
     * 重置x5 sdk的配置
     */
    private static void resetSdk() {
        // The two keys switch on the speedy class loader and the dex loader service when passed to
        // initTbsSettings.
        HashMap<String, Object> map = new HashMap<String, Object>();
        //开启speedy classloader和dexloader服务
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        //非wifi环境下也允许下载内核
        QbSdk.setDownloadWithoutWifi(true);
    }
}
