/*
 * Timetable entry that Gson fills from snake_case JSON keys through @SerializedName. It is also a
 * MultiItemEntity, so a multi-type adapter can pick its layout from itemType. It implements
 * Serializable, so it can be put into an Intent or Bundle.
 */
package com.zenroza.biosphere.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimeTableBean implements MultiItemEntity, Serializable {

    public int itemType;
    public static final int LIVE = 1;
    public static final int RECORD = 2;

    // 课程表字段
    @SerializedName("course_id")
    public Integer courseId;

    /**
     * Like every numeric field mapped here, this is a wrapper type, so a key absent from the JSON
     * leaves it null instead of 0, and unboxing it would throw.
     */
    @SerializedName("duration")
    public Integer duration;

    @SerializedName("end_time")
    public Long endTime;

    @SerializedName("id")
    public Integer id;

    @SerializedName("is_free")
    public Integer isFree;

    @SerializedName("live_date")
    public Long liveDate;

    @SerializedName("live_id")
    public Integer liveId;

    @SerializedName("pdf_data")
    public String pdfData;

    @SerializedName("pdf_make_time")
    public Integer pdfMakeTime;

    @SerializedName("section_sort")  // 课程课时的具体排序
    public Integer sectionSort;

    @SerializedName("start_time")
    public Long startTime;

    @SerializedName("status")
    public Integer status;

    @SerializedName("stream")
    public String stream;

    @SerializedName("title")
    public String title;

    @SerializedName("user_id")
    public Integer userId;

    @SerializedName("video_make_time")
    public Integer videoMakeTime;

    @SerializedName("video_url")
    public String videoUrl;


    @Override
    public int getItemType() {
        return itemType;
    }

}
