/*
 * Holds one page of note search results: Gson reads count, page and pageSize, and decodes list
 * into SearchNoteBean entries.
 */
package com.zenroza.biosphere.bean.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchNoteListBean implements Serializable {
    @SerializedName("count")
    public int count;

    @SerializedName("page")
    public int page;

    @SerializedName("pageSize")
    public int pageSize;

    @SerializedName("list")
    public List<SearchNoteBean> searchNoteBeans;
}
