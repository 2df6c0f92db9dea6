/*
 * Holds one update record that Gson reads from JSON, using the key named in each @SerializedName.
 * There are only getters, so a record can't change after parsing.
 */
package com.zenroza.biosphere.bean.download;

import com.google.gson.annotations.SerializedName;

public class UpdateInfoBean {
    @SerializedName("number")
    private String number;//版本号

    @SerializedName("update_time")
    private int updateTime;//更新时间

    @SerializedName("download_url")
    private String downloadUrl;//下载链接

    /**
     * A key missing from the JSON leaves its field at the Java default: null for the strings and 0
     * for the ints.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("update_log")
    private String updateLog;

    @SerializedName("status")
    private int status;

    public String getNumber() {
        return number;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getId() {
        return id;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public int getStatus() {
        return status;
    }
}
