package com.zenroza.biosphere.bean.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * signInfo is a nested list of integers parsed as sent; nowNum is a separate count.
 */
public class UserSignBean {
    @SerializedName("sign_info")
    public List<List<Integer>> signInfo;
    @SerializedName("now_num")
    public int nowNum;
}
