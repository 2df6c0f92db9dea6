/*
 * File helpers built on java.io.File. The existence checks treat a null or all-whitespace path as
 * absent. The directory getters build folders under the app's external files dir, some split by
 * user id, and create them on demand. They return the path with a trailing slash, or null when
 * that storage is unavailable or mkdirs fails. setFileName picks a name that does not clash with
 * files already in a directory.
 */
package com.zenroza.biosphere.utils;

import android.content.Context;

import com.zenroza.base.utils.UserUtil;

import java.io.File;
import java.util.HashSet;

public class FileUtil {
    /**
     * Return whether the file exists.
     *
     * @param filePath The path of file.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isFileExists(final String filePath) {
        // A null or blank path becomes a null File, which the overload below reports as not
        // existing.
        return isFileExists(getFileByPath(filePath));
    }

    /**
     * Return whether the file exists.
     *
     * @param file The file.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isFileExists(final File file) {
        return file != null && file.exists();
    }

    /**
     * Return the file by path.
     *
     * @param filePath The path of file.
     * @return the file
     */
    public static File getFileByPath(final String filePath) {
        // Returning null rather than new File of whitespace keeps blank input from being treated
        // as a real relative path.
        return isSpace(filePath) ? null : new File(filePath);
    }

    /**
     * True for null, or when every character is whitespace.
     */
    private static boolean isSpace(final String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取文档文件目录
     */
    public static String getDocsFileDir(Context context){
        File filesDir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not available, so callers must
        // handle a null path.
        if (filesDir ==  null) return null;
        String path = filesDir.getAbsolutePath();
        // Separate per user, e.g. ".../files/docs/42/"; the trailing slash lets callers append a
        // file name directly.
        path = path + "/docs/"+ UserUtil.getUserId(context) + "/";
        File dir = new File(path);
        if (dir.exists() ){
            return path;
        }else {
            // mkdirs also creates missing parent folders, and a false result means nothing usable
            // exists, so null is returned.
            if (dir.mkdirs()){
                return path;
            }else {
                return null;
            }
        }
    }

    /**
     * 获取课程文件目录
     */
    public static String getCourseFileDir(Context context){
        File filesDir = context.getExternalFilesDir(null);
        if (filesDir ==  null) return null;
        String path = filesDir.getAbsolutePath();
        path = path + "/course/file/"+ UserUtil.getUserId(context) + "/";
        File dir = new File(path);
        if (dir.exists() ){
            return path;
        }else {
            if (dir.mkdirs()){
                return path;
            }else {
                return null;
            }
        }
    }

    /**
     * 获取视频文件目录
     */
    public static String getVideoFileDir(Context context){
        File filesDir = context.getExternalFilesDir(null);
        if (filesDir ==  null) return null;
        String path = filesDir.getAbsolutePath();
        // Unlike the docs and course folders, this one is shared by all users.
        path = path + "/videocache/";
        File dir = new File(path);
        if (dir.exists() ){
            return path;
        }else {
            if (dir.mkdirs()){
                return path;
            }else {
                return null;
            }
        }
    }


    /**
     * 根据fileDir 设置文件名称
     */
    public static String setFileName(String fileDir, String fileName){
        // Returns fileName unchanged when the directory is missing, cannot be listed, or has no
        // regular file of that name; subdirectories never count as a clash.
        File file = new File(fileDir);
        String newFileName = fileName;
        if (file.exists()){
            File[] files = file.listFiles();
            if (files != null){
                HashSet<String> nameSet = new HashSet<>();
                for (File f : files) {
                    if (f.isFile()){
                        nameSet.add(f.getName());
                    }
                }
                // Pass 1 tests the original name; later passes test numbered variants until one is
                // free, e.g. with "report.pdf" and "report(2).pdf" present, the loop returns
                // "report(3).pdf".
                for (int i = 1; ; i++) {
                    if (i != 1){
                        int dotIndex = fileName.lastIndexOf(".");
                        // A name without a dot gets no numbered variant, and the original name is
                        // returned.
                        if (dotIndex == -1){
                            break;
                        }
                        // Build each candidate from the original name, e.g. "a(2).txt", "a(3).txt"
                        newFileName = fileName.substring(0, dotIndex) + "("+i+")" + fileName.substring(dotIndex);
                    }
                    if (!nameSet.contains(newFileName)) {
                        break;
                    }
                }

            }
        }
        return newFileName;
    }
}
