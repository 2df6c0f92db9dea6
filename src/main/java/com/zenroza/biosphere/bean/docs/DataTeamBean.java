/*
 * Gson model of one page of group-buy entries: the page number, page size, total count and the
 * GroupData items on this page.
 */
package com.zenroza.biosphere.bean.docs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataTeamBean {

    /**
     * page : 1
     * pageSize : 10
     * count : 1
     * list : []
     */

    @SerializedName("page")
    public int page;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("count")
    public int count;
    @SerializedName("list")
    public List<GroupData> list;

}
