// Stand-in for the TBS file reader SDK (not served). The reader engine can't be had: initEngine
// answers 0 so callers go on, canOpenFileExt knows the usual document types, and openFileReader
// opens nothing: it tells the callback (ACTION_OPEN_FAILED, with the Bundle it was given and the
// result code) and returns that non-zero code, so callers fall back to another app.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class TbsFileInterfaceImpl {

    /** Action reported when a file was not opened; defined by this stand-in. */
    public static final int ACTION_OPEN_FAILED = -1;
    /** Result code of openFileReader when the file was not opened; defined by this stand-in. */
    public static final int RESULT_NOT_OPENED = -1;

    private static final Set<String> DOCUMENT_TYPES = new HashSet<>(Arrays.asList(
            "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "epub"));

    private static TbsFileInterfaceImpl sInstance;
    private static String sLicenseKey;
    private static boolean sEngineLoaded;

    public static synchronized TbsFileInterfaceImpl getInstance() {
        if (sInstance == null) {
            sInstance = new TbsFileInterfaceImpl();
        }
        return sInstance;
    }

    public static void setLicenseKey(String licenseKey) {
        sLicenseKey = licenseKey;
    }

    public static boolean isEngineLoaded() {
        return sEngineLoaded;
    }

    /** 0 when the engine is ready. */
    public static int initEngine(Context context) {
        sEngineLoaded = true;
        return 0;
    }

    public static boolean canOpenFileExt(String ext) {
        return ext != null && DOCUMENT_TYPES.contains(ext.toLowerCase(Locale.ROOT).replace(".", ""));
    }

    /** 0 when the file was opened; the stand-in opens none. */
    public int openFileReader(Context context, Bundle bundle, ITbsReaderCallback callback, FrameLayout container) {
        if (callback != null) {
            callback.onCallBackAction(ACTION_OPEN_FAILED, bundle, RESULT_NOT_OPENED);
        }
        return RESULT_NOT_OPENED;
    }

    public void closeFileReader() {
    }
}
