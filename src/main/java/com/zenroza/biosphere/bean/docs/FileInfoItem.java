/*
 * Gson model of one attached file, with extra public fields that track a local download of it.
 */
package com.zenroza.biosphere.bean.docs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class FileInfoItem implements Serializable {
    @SerializedName("size")
    public long size;

    @SerializedName("name")
    public String name;

    @SerializedName("id")
    public int id;

    @SerializedName("type")
    public String type;

    public boolean isDownloading;  // 当前文件是否正在下载
    public int progress;           // 当前文件下载进度（0~100）
    public boolean success;        // 当前文件下载成功
    public String failTooltip;     // 当前文件下载失败提示
    public String localPath;       // 下载后的本地文件路径

    /**
     * Compares id, size, success, name and type, and allows null name or type. Progress,
     * isDownloading, failTooltip and localPath are ignored, so items at 40 and 80 percent that
     * match otherwise count as the same. A null newItem throws NullPointerException.
     */
    public boolean isSameAs(FileInfoItem newItem) {
        // 比较自定义属性
        return id == newItem.id &&
                size == newItem.size &&
                success == newItem.success &&
                Objects.equals(name, newItem.name) &&
                Objects.equals(type, newItem.type);
    }
}
