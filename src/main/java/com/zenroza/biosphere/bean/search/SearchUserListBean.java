/*
 * Holds one page of user search results, with Gson decoding list into SearchUserBean entries. It
 * does not implement Serializable, so Java serialization of it fails.
 */
package com.zenroza.biosphere.bean.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchUserListBean {

    @SerializedName("count")
    public int count;

    @SerializedName("page")
    public int page;

    @SerializedName("pageSize")
    public int pageSize;

    @SerializedName("list")
    public List<SearchUserBean> searchUserBeans;
}
