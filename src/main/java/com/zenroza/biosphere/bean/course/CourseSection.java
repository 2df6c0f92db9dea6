/*
 * Gson-mapped chapter of a course: schedule and viewing times, live status, replay and video
 * flags, order, plan text, courseware files and duration. It is also a multi-type list entry for
 * the BaseRecyclerViewAdapterHelper library.
 */
package com.zenroza.biosphere.bean.course;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Start, end and viewing times are longs with no unit fixed here. isPlayback and isVideoStatus are
 * int flags. sectionSort orders chapters in ascending order.
 */
public class CourseSection implements MultiItemEntity, Serializable {
    //章节id
    @SerializedName("id")
    public int id;
    /**
     * courseId is a string while the chapter id is an int, so comparing the two needs a
     * conversion.
     */
    @SerializedName("course_id")
    public String courseId;
    //章节标题
    @SerializedName("title")
    public String title;
    //开始时间
    @SerializedName("start_time")
    public long startTime;
    //结束时间
    @SerializedName("end_time")
    public long endTime;
    //观看开始时间
    @SerializedName("view_start_time")
    public long viewStartTime;
    //观看结束时间
    @SerializedName("view_end_time")
    public long viewEndTime;
    //课程状态: 1直播中，2预约直播，3已结束
    @SerializedName("status")
    public int status;
    //是否可以回播
    @SerializedName("is_playback")
    public int isPlayback;
    //观看人数
    @SerializedName("see_num")
    public int seeNum;
    //章节排序 值越小越靠前
    @SerializedName("section_sort")
    public int sectionSort;
    //是否有video地址，0无，1有
    @SerializedName("is_video_status")
    public int isVideoStatus;
    //计划
    @SerializedName("plan")
    public String plan;
    //课件
    @SerializedName("pdf_data")
    public List<CourseFileBean> pdfData;
    //课程信息
    @SerializedName("course_info")
    public String courseInfo;
    //课程时长
    @SerializedName("duration")
    public int duration;


    /**
     * A multi-type adapter from that library picks the row layout from this value. Items therefore
     * split into live, scheduled and ended rows by status, and changing status changes which
     * layout an item gets.
     */
    @Override
    public int getItemType() {
        return status;
    }
}
