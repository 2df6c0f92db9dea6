/*
 * Gson-mapped data for sharing a course: title, image, remark text, current and struck-through
 * price, and course type.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

public class CourseShareInfoBean {

    /**
     * price and oldPrice are strings, so showing a discount requires parsing both.
     */
    @SerializedName("title")
    public String title;
    @SerializedName("image")
    public String image;
    @SerializedName("remark")
    public String remark;
    @SerializedName("price")
    public String price;
    @SerializedName("old_price")
    public String oldPrice;
    //课程类型 1海报 2普通课程 3直播课程 4线下班课 5线下普通课程 6一节会课程 7专业会课程
    @SerializedName("type")
    public int type;
}
