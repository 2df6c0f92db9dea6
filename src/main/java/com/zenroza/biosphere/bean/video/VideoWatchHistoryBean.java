/*
 * Holds one page of watch history from the server: page, pageSize and the total count, with the
 * entries read from the JSON key list into histories.
 */
package com.zenroza.biosphere.bean.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoWatchHistoryBean implements Serializable {

    @SerializedName("page")
    public int page;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("count")
    public int count;

    @SerializedName("list")
    public List<VideoWatchHistory> histories;

}
