/*
 * Reads a whole file into memory and returns its bytes as Base64 text with no line breaks, or the
 * empty string on failure.
 */
package com.zenroza.biosphere.utils;

import android.util.Base64;

import com.zenroza.commoncore.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64Util {

    public static String file2Base64(String filePath){

        String fileBase64 = "";
        File file = new File(filePath);

        // A missing file throws FileNotFoundException, an IOException, when the stream opens, so
        // the catch logs it and the empty result is returned.
        try (InputStream is  = new FileInputStream(file)) {

            int size = is.available();
            byte[] fileBytes = new byte[size];
            if (file.exists()) {
                is.read(fileBytes);
                fileBase64 = Base64.encodeToString(fileBytes, Base64.NO_WRAP);
            }
        } catch (IOException e) {
            LogUtils.e("Base64Util","file2Base64: "+e.getMessage());
        }
        return fileBase64;
    }
}
