/*
 * Circle category entry that Gson can decode or that code can build directly. The two constructors
 * create entries with or without a count and thumbnail. isCircle stays 0 unless the JSON supplies
 * is_circle.
 */
package com.zenroza.biosphere.bean.socialcircle;

import com.google.gson.annotations.SerializedName;

public class SocialCircleBean {

    @SerializedName("cate_id")
    public int cateId;

    @SerializedName("count")
    public int count;

    @SerializedName("is_circle")
    public int isCircle = 0;

    @SerializedName("name")
    public String name;

    @SerializedName("thumb")
    public String thumb;

    public SocialCircleBean(int cateId, int count, String name, String thumb) {
        this.cateId = cateId;
        this.count = count;
        this.name = name;
        this.thumb = thumb;
    }

    /**
     * Leaves count at 0 and thumb null.
     */
    public SocialCircleBean(int cateId, String name) {
        this.cateId = cateId;
        this.name = name;
    }
}
