package com.zenroza.biosphere.bean.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/***
 * 我的订单数据
 */
public class OrderListBean implements Serializable {
    /**
     * 当前分页码
     */
    @SerializedName("page")
    public int page;
    /**
     * 分页条数
     */
    @SerializedName("pageSize")
    public int pageSize;
    /**
     * 总记录数
     */
    @SerializedName("count")
    public int count;

    /**
     * 订单数据
     */
    @SerializedName("list")
    public List<OrderBean> orderBeans;
}
