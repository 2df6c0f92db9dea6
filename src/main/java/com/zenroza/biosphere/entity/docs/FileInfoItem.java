/*
 * Pairs the file fields parsed from JSON with download state kept on the client. The client-side
 * fields have no @SerializedName, so they keep their defaults after parsing.
 */
package com.zenroza.biosphere.entity.docs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FileInfoItem implements Serializable {

    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("size")
    public Integer size;
    @SerializedName("type")
    public String type;

    //下载成功与否
    public boolean success;
    // 下载进度
    public int progress;
    /**
     * Empty until a download sets it; isDownloading and failTooltip are also set only on the
     * client.
     */
    public String localPath;
    public boolean isDownloading;
    public String failTooltip;
}
