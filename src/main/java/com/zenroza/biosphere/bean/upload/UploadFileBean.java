package com.zenroza.biosphere.bean.upload;

import com.google.gson.annotations.SerializedName;

/**
 * A file stored by the upload endpoints: path is the address the app sends on with the form that
 * uses the file.
 */
public class UploadFileBean {
    @SerializedName("path")
    private String path;
    @SerializedName("name")
    private String name;
    @SerializedName("size")
    private long size;

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }
}
