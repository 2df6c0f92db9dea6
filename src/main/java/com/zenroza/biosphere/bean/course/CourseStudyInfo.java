/*
 * Groups a course's study page data under one Gson-mapped object: course info, its notice and the
 * chapter list.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * sectionList holds CourseSection entries, so the list can go straight to a multi-type adapter
 * keyed by chapter status.
 */
public class CourseStudyInfo implements Serializable {
    //课程信息
    @SerializedName("course_info")
    public CourseInfo courseInfo;
    //通知信息
    @SerializedName("course_notice")
    public CourseNoticeItem courseNotice;
    //章节列表
    @SerializedName("list")
    public List<CourseSection> sectionList;

}
