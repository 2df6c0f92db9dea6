// Small working replacement for library XUtil (not served): file-name helpers.
package com.xuexiang.xutil.file;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** The extension after the last dot of the file name, without the dot; "" when there is none. */
    public static String getFileExtension(File file) {
        if (file == null) return "";
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
