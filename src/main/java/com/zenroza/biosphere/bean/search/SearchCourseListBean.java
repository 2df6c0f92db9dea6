/*
 * Holds one page of course search results: Gson reads count, page and pageSize, and decodes list
 * into CourseBean entries.
 */
package com.zenroza.biosphere.bean.search;

import com.google.gson.annotations.SerializedName;
import com.zenroza.biosphere.bean.course.CourseBean;

import java.io.Serializable;
import java.util.List;

public class SearchCourseListBean implements Serializable {
    @SerializedName("count")
    public int count;

    @SerializedName("page")
    public int page;

    @SerializedName("pageSize")
    public int pageSize;

    @SerializedName("list")
    public List<CourseBean> courseList;
}
