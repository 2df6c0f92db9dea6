/*
 * Gson-mapped schedule of the user's classes: today's count and sessions, plus a week strip of
 * dates with a flag and a local selection mark.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * todayCount comes from the server separately and is not derived from todayList's size, so the two
 * can differ.
 */
public class MyClassList {

    /**
     * Reads the "today_count" key; it stays 0 when the key is absent.
     */
    @SerializedName("today_count")
    public int todayCount;
    @SerializedName("today_list")
    public List<TodayClass> todayList;

    @SerializedName("week_list")
    public List<WeekItem> weekList;

    /**
     * One session for today: its live id and course id, titles, teacher, schedule and viewing
     * times, status, order, and playback, study, fake-session and video flags.
     */
    public static class TodayClass {
        //直播课id
        @SerializedName("id")
        public int id;
        //课程id
        @SerializedName("course_id")
        public int courseId;
        //课程标题
        @SerializedName("course_title")
        public String courseTitle;
        //章节标题
        @SerializedName("title")
        public String title;
        //老师id
        @SerializedName("user_id")
        public int userId;
        //老师/登录用户姓名
        @SerializedName("user_name")
        public String userName;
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
        //排序id
        @SerializedName("order")
        public int order;
        //是否可以回播
        @SerializedName("is_playback")
        public int isPlayBack;
        /**
         * isStudy is an int flag with no meaning defined here.
         */
        @SerializedName("is_study")
        public int isStudy;
        /**
         * liveDate is a long separate from startTime; its unit is not set here.
         */
        @SerializedName("live_date")
        public long liveDate;
        @SerializedName("section_sort")
        public int sectionSort;

        /**
         * isFake and isVideoStatus are int flags, not booleans.
         */
        @SerializedName("is_fake")
        public int isFake;
        @SerializedName("is_video_status")
        public int isVideoStatus;
        @SerializedName("duration")
        public int duration;
    }

    /**
     * One day in the week strip. date is kept as a string.
     */
    public static class WeekItem {
        //时间
        @SerializedName("date")
        public String date;
        /**
         * isExist is an int flag from the server, while isSelected is local; Gson sets isSelected
         * only if an "isSelected" key exists.
         */
        @SerializedName("is_exist")
        public int isExist;
        //自定义（选择）
        public boolean isSelected;
    }
}
