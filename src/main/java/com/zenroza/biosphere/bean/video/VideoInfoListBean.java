/*
 * Holds one page of VideoBean items under list, with count, page and pageSize read from their keys
 * by Gson.
 */
package com.zenroza.biosphere.bean.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoInfoListBean {

    @SerializedName("list")
    public List<VideoBean> videoBeans;
    @SerializedName("count")
    public int count;
    @SerializedName("page")
    public int page;
    @SerializedName("pageSize")
    public int pageSize;
}
