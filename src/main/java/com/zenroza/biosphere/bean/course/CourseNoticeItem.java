/*
 * Minimal notice row holding only id, title and creation time, parsed by Gson from the same keys
 * CourseNotice uses.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseNoticeItem implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("create_time")
    public long createTime;//发布时间
}
