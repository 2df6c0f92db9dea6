/*
 * Gson-mapped description of a recorded video played as a live session: teacher and group ids,
 * video id, title, URL, size, duration and time window.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Ids other than the record id are strings.
 */
public class FakeLiveBean implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("teacher_user_id")
    public String teacherUserId;
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("video_id")
    public String videoId;
    @SerializedName("title")
    public String title;
    @SerializedName("url")
    public String url;
    @SerializedName("size")
    public int size;
    @SerializedName("duration")
    public int duration;
    /**
     * startTime and endTime are longs with no unit set here.
     */
    @SerializedName("start_time")
    public long startTime;
    @SerializedName("end_time")
    public long endTime;
}
