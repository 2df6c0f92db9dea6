/*
 * Gson fills this read-only update entry from JSON, mapping each snake-case key to a field through
 * SerializedName. There are no setters, so values change only by deserialization.
 */
package com.zenroza.biosphere.bean.download;

import com.google.gson.annotations.SerializedName;

public class WeUpdateInfoBean {
    /**
     * Null when the download_url key is missing, so check it before use.
     */
    @SerializedName("download_url")
    private String downloadUrl;
    @SerializedName("id")
    private int id;
    @SerializedName("number")
    private String number;
    @SerializedName("status")
    private int status;
    @SerializedName("update_log")
    private String updateLog;
    /**
     * Kept as int, so a missing key leaves 0 and a JSON number too large for int fails to parse.
     */
    @SerializedName("update_time")
    private int updateTime;
    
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
