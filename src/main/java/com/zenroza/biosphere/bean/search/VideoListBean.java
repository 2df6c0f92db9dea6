/*
 * Holds one page of video results, with Gson decoding list into VideoBean entries. It does not
 * implement Serializable, unlike most sibling page beans.
 */
package com.zenroza.biosphere.bean.search;

import com.google.gson.annotations.SerializedName;
import com.zenroza.biosphere.bean.video.VideoBean;

import java.util.List;

public class VideoListBean {

    @SerializedName("count")
    public int count;

    @SerializedName("page")
    public int page;

    @SerializedName("pageSize")
    public int pageSize;

    @SerializedName("list")
    public List<VideoBean> videoBeans;
}
