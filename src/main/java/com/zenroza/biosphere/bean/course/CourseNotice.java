/*
 * One course notice parsed by Gson. createTime is a raw long. CourseNoticeItem keeps only the
 * first three fields, and CourseNoticeDetail adds images.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseNotice implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("create_time")
    public long createTime;//发布时间
    @SerializedName("content")
    public String content;
    @SerializedName("view_num")
    public int viewNum;//最大值为第一次查看次数
}
