/*
 * Describes one circle decoded by Gson from JSON: its id, name, thumbnail, join and works counts,
 * remark and category id. It is Serializable, so it can go through Java serialization.
 */
package com.zenroza.biosphere.bean.socialcircle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MySocialCircleBean implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("thumb")
    public String thumb;

    @SerializedName("join_num")
    public int joinNum;

    @SerializedName("remark")
    public String remark;

    @SerializedName("works_num")
    public int worksNum;

    @SerializedName("cate_id")
    public int cateId;
}
