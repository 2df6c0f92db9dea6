/*
 * Gson-mapped study state of a course, with the current plan returned as a string.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

public class CourseRefreshData {
    //学习状态 1暂未学习，2学习中，3学习完成
    @SerializedName("study")
    public int study;
    //学习计划
    @SerializedName("plan")
    public String plan;
}
