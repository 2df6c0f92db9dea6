/*
 * Opens a local file in another installed app. It checks that the file exists, turns the path into
 * a content URI through the package's FileProvider, picks a MIME type from the extension, and
 * starts a view intent that grants read access. Each way it can fail ends in a toast instead of an
 * exception.
 */
package com.zenroza.biosphere.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.Locale;

/**
 * Opens a downloaded or picked file in another app that can show its type (a document reader,
 * an office app), shared through the app's FileProvider ({@link #AUTHORITY_SUFFIX}).
 */
public class ThirdAppUtil {

    /**
     * The provider is registered as the package name plus this suffix.
     */
    public static final String AUTHORITY_SUFFIX = ".fileprovider";

    /**
     * Only static helpers, so the class has no instances.
     */
    private ThirdAppUtil() {
    }

    public static void openFiles(Context context, String filePath) {
        // A null context or an empty path returns quietly without a toast.
        if (context == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        // isFile() is false both for a missing path and for a directory, so both show the same
        // not-found toast.
        if (!file.isFile()) {
            ToastUtils.show("文件不存在");
            return;
        }
        Uri uri;
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // the provider shares; that case becomes a toast.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + AUTHORITY_SUFFIX, file);
        } catch (IllegalArgumentException e) {
            ToastUtils.show("无法打开该文件");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(file.getName()));
        // The receiving app could not read the content URI without this grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // NEW_TASK lets the intent start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("没有可以打开该文件的应用");
        }
    }

    /**
     * The file's MIME type by its extension, or any type when it is not known.
     */
    static String getMimeType(String name) {
        String ext = FileUtils.getFileType(name);
        // An empty extension skips the lookup. The extension is lower-cased so that, for example,
        // PDF finds the same type as pdf.
        String type = ext.isEmpty() ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }
}
