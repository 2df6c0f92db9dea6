/*
 * Name helpers and local copies for files the user has chosen. getFileType and getFileName work
 * only on strings. getPath turns a picked Uri into a file path and uses getFileRealNameFromUri to
 * name the copy it writes under the cache folder, so the caller gets a plain path whatever the
 * document's source.
 */
package com.zenroza.biosphere.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * File names and picked documents: the extension and base name of a file name, and, for a
 * document picked through the system picker, its shown name and a local path to upload it from.
 */
public class FileUtils {

    /**
     * Picked documents are copied here so that the uploader can read them by path.
     */
    private static final String PICKED_FOLDER = "picked";

    /**
     * Holds only static helpers and is never instantiated.
     */
    private FileUtils() {
    }

    /**
     * The extension of a file name or path, lower case and without the dot: "a/b/Report.PDF"
     * gives "pdf"; a name without one gives "".
     */
    public static String getFileType(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // Strips directories first, so a dot in a folder name is not taken as the extension.
        String fileName = new File(name).getName();
        int dot = fileName.lastIndexOf('.');
        // A trailing dot, as in "draft.", gives ""; a leading one, as in ".nomedia", is kept and
        // gives "nomedia".
        if (dot < 0 || dot == fileName.length() - 1) {
            return "";
        }
        return fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * The name without its extension: "notes.v2.docx" gives "notes.v2"; a name without one is
     * returned as it is.
     */
    public static String getFileName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        // dot <= 0 keeps names such as ".nomedia" whole instead of returning an empty string.
        return dot <= 0 ? name : name.substring(0, dot);
    }

    /**
     * The name the picked document is shown under (its display name), or the last path segment
     * when the provider has none.
     */
    public static String getFileRealNameFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Only content uris have a provider to ask; other schemes go straight to the path segment.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Asks only for the display name column, and try-with-resources closes the cursor.
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    if (!TextUtils.isEmpty(name)) {
                        return name;
                    }
                }
            } catch (RuntimeException ignored) {
                // a provider that cannot answer falls back to the path's last segment
            }
        }
        // May be null when the uri has no path.
        return uri.getLastPathSegment();
    }

    /**
     * A local path to read the document from: a file:// uri's own path; a content:// document
     * is copied into the app's cache under its display name. Null when it cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // A file uri already points at a readable path, so nothing is copied.
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String name = getFileRealNameFromUri(context, uri);
        if (TextUtils.isEmpty(name)) {
            // When the provider gives no name, the copy gets a timestamp name.
            name = String.valueOf(System.currentTimeMillis());
        }
        // Each copy gets its own time-stamped folder, so two picks with the same display name do
        // not overwrite each other.
        File folder = new File(context.getCacheDir(), PICKED_FOLDER + File.separator + System.currentTimeMillis());
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        // getName drops any separators in the display name, so the copy stays inside folder.
        File target = new File(folder, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            // Removes a partial copy, so a failed read leaves no half-written file behind.
            target.delete();
            return null;
        }
        return target.getAbsolutePath();
    }
}
