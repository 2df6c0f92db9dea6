/*
 * Holds one page of circle search results: Gson reads count, page and pageSize, and decodes list
 * into SearchSocialCircleItemBean entries.
 */
package com.zenroza.biosphere.bean.socialcircle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchSocialCircleItemListBean implements Serializable {

    @SerializedName("count")
    public int count;

    @SerializedName("page")
    public int page;

    @SerializedName("pageSize")
    public int pageSize;

    @SerializedName("list")
    public List<SearchSocialCircleItemBean> searchSocialCircleItems;


}
