package com.zenroza.biosphere.utils;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the multipart parts of the upload endpoints: one "file" part a file, typed by the file
 * name (octet-stream when the name says nothing).
 */
public class UploadUtils {
    private static final String PART_NAME = "file";

    public static MultipartBody.Part getUploadParams(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(file, MediaType.parse(type == null ? "application/octet-stream" : type));
        return MultipartBody.Part.createFormData(PART_NAME, file.getName(), body);
    }

    /**
     * The parts in the order of the files; null entries are left out.
     */
    public static List<MultipartBody.Part> getUploadParams(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files == null) {
            return parts;
        }
        for (File file : files) {
            if (file != null) {
                parts.add(getUploadParams(file));
            }
        }
        return parts;
    }
}
