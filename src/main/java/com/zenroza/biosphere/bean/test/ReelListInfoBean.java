/*
 * Holds one page of ReelListBean items. The boxed count, page and pageSize are null rather than 0
 * when the response leaves them out.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReelListInfoBean implements Serializable {
    @SerializedName("count")
    public Integer count;

    @SerializedName("list")
    public List<ReelListBean> list;

    @SerializedName("page")
    public Integer page;

    @SerializedName("pageSize")
    public Integer pageSize;
}
