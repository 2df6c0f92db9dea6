/*
 * Gson-mapped share payload of four strings (title, remark, url and image). Any key absent from
 * the JSON leaves its field null.
 */
package com.zenroza.biosphere.bean.common;

import com.google.gson.annotations.SerializedName;

public class WorkShareBean {
    @SerializedName("title")
    public String title;
    @SerializedName("remark")
    public String remark;
    @SerializedName("url")
    public String url;
    @SerializedName("image")
    public String image;
}
