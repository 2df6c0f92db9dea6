/*
 * Groups a study discussion page under one Gson-mapped object: course info, its notice and a page
 * of chapter discussions.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * discussList is itself a page object holding the first post and the list, not a plain list.
 */
public class StudyDiscussInfo implements Serializable {

    //课程信息
    @SerializedName("course_info")
    public CourseInfo courseInfo;
    //通知信息
    @SerializedName("course_notice")
    public CourseNoticeItem courseNotice;
    //讨论列表
    @SerializedName("list")
    public SectionDiscussList discussList;
}
