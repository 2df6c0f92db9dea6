// Small working replacement for library YImagePicker (not served): one picked image or video from
// MediaStore.
package com.ypx.imagepicker.bean;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /** MediaStore row id, 0 when unknown. */
    public long id;
    /** File path of the media. */
    public String path;
    public String mimeType;
    public int width;
    public int height;
    public long duration;
    private String uriPath;

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

    /** The media's content Uri: the one set, else MediaStore's for the id, else null. */
    public Uri getUri() {
        if (uriPath != null) {
            return Uri.parse(uriPath);
        }
        if (id > 0) {
            boolean video = mimeType != null && mimeType.startsWith("video");
            Uri base = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            return ContentUris.withAppendedId(base, id);
        }
        return null;
    }
}
