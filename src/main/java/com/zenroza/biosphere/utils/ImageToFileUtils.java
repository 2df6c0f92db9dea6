/*
 * Turns picked media items or path strings into File objects, keeping only paths that exist on
 * disk. It also compresses a Bitmap to JPEG bytes of at most about 500 KB, writes them under the
 * app's external files directory with a timestamp name, and recycles the bitmap. It can also pull
 * a frame from a video.
 */
package com.zenroza.biosphere.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImageToFileUtils {


    /**
     * 转成File
     */
    public static File toFile(LocalMedia image) {
        // Returns null instead of a File when nothing exists at the media's real path, so callers
        // must check the result.
        String path = image.getRealPath();
        if (FileUtil.isFileExists(path)) {
            return FileUtil.getFileByPath(path);
        }
        return null;
    }

    public static File toFile(String path) {
        if (FileUtil.isFileExists(path)) {
            return FileUtil.getFileByPath(path);
        }
        return null;
    }

    /**
     * Missing paths are skipped silently, so the list can be shorter than the input and its
     * indices need not match the input's.
     */
    public static List<File> toFileList(List<LocalMedia> imageLists) {
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < imageLists.size(); i++) {
            String path = imageLists.get(i).getRealPath();
            if (FileUtil.isFileExists(path)) {
                fileList.add(FileUtil.getFileByPath(path));
            }
        }
        return fileList;
    }

    public static List<File> toFileLists(List<String> imageLists) {
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < imageLists.size(); i++) {
            String path = imageLists.get(i);
            if (FileUtil.isFileExists(path)) {
                fileList.add(FileUtil.getFileByPath(path));
            }
        }
        return fileList;
    }

    public static File compressImage(Bitmap bitmap, Context ctx) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality starts at 100 and drops by 10 on each pass of the loop below.
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);   //质量压缩后存放到baos中

        // Integer division means 512000 bytes gives 500 and stops, while 513024 bytes gives 501
        // and compresses again at the next lower quality.
        while (baos.toByteArray().length / 1024 > 500) {    //判断如果图片都大于500kb便继续压缩
            // compress appends to the stream, so without this reset each pass would add to the old
            // bytes and the size could never fall.
            baos.reset();   //重置baos，即清空baos
            options -= 10;  //每次压缩质量降低10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);  //按options压缩到baos中

            int length = baos.toByteArray().length;
        }

        // The name has one-second resolution, so a numeric suffix is added when a file with that
        // name already exists.
        String filename_ = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
        File dir = ctx.getExternalFilesDir(null);
        File file = new File(dir, filename_ + ".png");
        // Tries name, then name_1, name_2 and so on until a free name is found within the same
        // second.
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, filename_ + "_" + n + ".png");
        }

        // Write errors are only printed, and the File is still returned even if nothing was
        // written to it.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The caller's bitmap is recycled here, so it must not be drawn or reused after this call.
        recycleBitmap(bitmap);
        return file;
    }

    /**
     * Ignores a null array and null elements and skips bitmaps already recycled, so recycling the
     * same bitmap twice does nothing.
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        // Returns the frame the retriever picks as representative, or null when it cannot find
        // one.
        return media.getFrameAtTime();
    }

}
