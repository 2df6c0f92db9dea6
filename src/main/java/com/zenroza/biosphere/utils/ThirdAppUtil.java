package com.zenroza.biosphere.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.Locale;

/**
 * Opens a downloaded file in another app that can view its type.
 */
public class ThirdAppUtil {

    /**
     * Offers the file at localPath to the apps that view its type, read permission granted through
     * the app's FileProvider ("<package>.fileprovider") when it has one. A missing file, or no app
     * for the type, shows a toast instead.
     */
    public static void openFiles(Context context, String localPath) {
        File file = localPath == null ? null : new File(localPath);
        if (file == null || !file.isFile()) {
            ToastUtils.show("文件不存在");
            return;
        }
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(file.getName()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(Intent.createChooser(intent, "选择打开方式").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            // no viewer for the type, or a file:// address that the system refuses to hand out
            ToastUtils.show("没有可以打开该文件的应用");
        }
    }

    /**
     * The MIME type of a file name by its suffix, or any type when the suffix is unknown.
     */
    public static String getMimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        if (dot >= 0) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (type != null) {
                return type;
            }
        }
        return "*/*";
    }
}
