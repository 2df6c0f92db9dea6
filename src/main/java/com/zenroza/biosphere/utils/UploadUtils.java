/*
 * Turns files into OkHttp multipart form parts. Each part takes its content type from the file
 * name and falls back to a generic binary type. A list of files becomes parts under one shared
 * array-style name in list order, and a single file gets the plain name.
 */
package com.zenroza.biosphere.utils;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the multipart parts of the upload endpoints (Api.uploadImage, uploadVideo): one file
 * part per file, typed by its name, under the form name "file" (several files: "file[]").
 */
public class UploadUtils {

    private UploadUtils() {
    }

    /**
     * The parts for a several-file upload, in the order of the list; null entries are skipped.
     */
    public static List<MultipartBody.Part> getUploadParams(List<File> files) {
        // A null list gives an empty list rather than null, so callers can always iterate the
        // result.
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files == null) {
            return parts;
        }
        for (File file : files) {
            if (file != null) {
                parts.add(part("file[]", file));
            }
        }
        return parts;
    }

    /**
     * The part for a one-file upload.
     */
    public static MultipartBody.Part getUploadParams(File file) {
        // The file must not be null, because part() reads its name straight away.
        return part("file", file);
    }

    private static MultipartBody.Part part(String name, File file) {
        // The type is guessed from the name only, never the content. For example, photo.jpg gives
        // image/jpeg, while a name with an unknown extension gives null and is sent as
        // application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(mediaType, file));
    }
}
