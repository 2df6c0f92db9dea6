/*
 * Gson model of one notice's full view: the CourseNotice fields plus an images list that stays
 * null when its key is absent. It does not extend CourseNotice, so each type is filled separately.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourseNoticeDetail implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("create_time")
    public long createTime;//发布时间
    @SerializedName("content")
    public String content;
    @SerializedName("images")
    public List<String> images;
    @SerializedName("view_num")
    public int viewNum;//最大值为第一次查看次数
}
