/*
 * Gson-mapped chapter entry with purchase and display data: validity period, course type,
 * thumbnail, sign-up time and price. It also acts as a multi-type list entry, with its layout
 * keyed by status.
 */
package com.zenroza.biosphere.bean.course;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * It differs from CourseSection by carrying buyValidDate, type, thumbImage, signTime, price and
 * the local isTry flag, and by having no plan field. isTry has no annotation, so it is filled only
 * if the JSON has an "isTry" key; otherwise it stays false.
 */
public class CourseSectionBean implements Serializable, MultiItemEntity {

    //章节id
    @SerializedName("id")
    public int id;
    @SerializedName("course_id")
    public String courseId;
    //章节标题
    @SerializedName("title")
    public String title;

    //课程状态: 1直播中，2预约直播，3已结束
    @SerializedName("status")
    public int status;
    //开始时间
    @SerializedName("start_time")
    public long startTime;
    //结束时间
    @SerializedName("end_time")
    public long endTime;
    //观看结束时间
    @SerializedName("view_end_time")
    public long viewEndTime;
    //观看开始时间
    @SerializedName("view_start_time")
    public long viewStartTime;
    //是否可以回播
    @SerializedName("is_playback")
    public int isPlayback;
    //观看人数
    @SerializedName("see_num")
    public int seeNum;
    //章节排序 值越小越靠前
    @SerializedName("section_sort")
    public int sectionSort;
    //购买有效期
    @SerializedName("buy_valid_date")
    public int buyValidDate;
    //课程信息
    @SerializedName("course_info")
    public String courseInfo;
    //pdf资料
    @SerializedName("pdf_data")
    public List<CourseFileBean> pdfData;
    //是否有video地址，0无，1有
    @SerializedName("is_video_status")
    public int isVideoStatus;

    //课程时长
    @SerializedName("duration")
    public int duration;

    //是否是免费试学
    public boolean isTry;
    //课程类型
    @SerializedName("type")
    public int type;

    /**
     * thumbImage, signTime and price are kept as raw strings; nothing in this class parses them.
     */
    @SerializedName("thumb_image")
    public String thumbImage;
    @SerializedName("sign_time")
    public String signTime;
    @SerializedName("price")
    public String price;


    /**
     * Returns status as the item type, so rows split by live, scheduled and ended in the same way
     * as CourseSection.
     */
    @Override
    public int getItemType() {
        return status;
    }
}
