/*
 * Sets the reader license key, then starts the document-reading engine with the application
 * context only when it is not already loaded, returning the engine's init result, or 0 when it was
 * already loaded.
 */
package com.zenroza.biosphere.utils;

import android.content.Context;

import com.tencent.tbs.reader.TbsFileInterfaceImpl;

/**
 * TBS 引擎
 */
public class TbsEngineUtil {

    public static int initEngine(Context context) {
        TbsFileInterfaceImpl.setLicenseKey("YOUR_TBS_LICENSE_KEY");

        if(!TbsFileInterfaceImpl.isEngineLoaded()) {
            return TbsFileInterfaceImpl.initEngine(context.getApplicationContext());
        }
        return 0;
    }
}
