/*
 * Gson fills the three fields from the upload response keys; the setters also allow building one
 * by hand.
 */
package com.zenroza.biosphere.bean.upload;

import com.google.gson.annotations.SerializedName;

/**
 * A file the server stored from an upload: the path (URL) to publish it under, its name and size.
 */
public class UploadFileBean {

    @SerializedName("path")
    private String path;

    @SerializedName("name")
    private String name;

    /**
     * Kept as a long so values above the int range still fit; the unit is whatever the server
     * sends.
     */
    @SerializedName("size")
    private long size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
