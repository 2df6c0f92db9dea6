/*
 * Copies text to the system clipboard as a plain-text clip under a fixed label, with an optional
 * callback invoked afterwards.
 */
package com.zenroza.biosphere.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 *  复制文本
 */
public class CopyUtils {
    public static void putTextIntoClip(Context context, String msg) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
         cmb.setPrimaryClip(ClipData.newPlainText("生物圈", msg));

    }
    public static void putTextIntoClip(Context context, String msg, CopyCallback callback) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("生物圈", msg));
        // A null callback is allowed and simply skips the notification, which runs right after
        // setPrimaryClip returns.
        if (callback != null){
            callback.onCopySuccess();
        }
    }

    public interface CopyCallback{
        void onCopySuccess();
    }
}
