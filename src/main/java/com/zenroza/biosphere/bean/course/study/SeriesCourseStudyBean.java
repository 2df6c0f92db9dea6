/*
 * Gson model of a series-course study response: a list of course items, each with its own section
 * list, plus one course_info summary. Each @SerializedName key names the JSON field it is read
 * from. Keys missing from the JSON leave int and long fields at 0 and references at null. The
 * outer class and both nested classes implement Serializable, so the whole object can go through
 * Java serialization as long as its lists and the CourseSection entries can too.
 */
package com.zenroza.biosphere.bean.course.study;

import com.google.gson.annotations.SerializedName;
import com.zenroza.biosphere.bean.course.CourseSection;

import java.io.Serializable;
import java.util.List;

public class SeriesCourseStudyBean implements Serializable {

    @SerializedName("list")
    public List<CourseItem> list;

    @SerializedName("course_info")
    public CourseInfo courseInfo;

    public static class CourseItem implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        public boolean isExpand = false;
        @SerializedName("thumb_image")
        public String thumbImage;

        @SerializedName("start_time")
        public long startTime;

        @SerializedName("end_time")
        public long endTime;

        @SerializedName("type")
        public int type;

        @SerializedName("total_section")
        public int totalSection;

        @SerializedName("study")
        public int study;

        @SerializedName("sign_time")
        public String signTime;

        /**
         * Sections belong to this item only; null when the JSON lacks section_list, so check
         * before iterating.
         */
        @SerializedName("section_list")
        public List<CourseSection> sectionList;

        @SerializedName("live_status")
        public int liveStatus;

        @SerializedName("plan")
        public String plan;

        @SerializedName("is_fake")
        public int isFake;

        @SerializedName("study_status")
        public int studyStatus;
    }

    public static class CourseInfo implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("type")
        public int type;

        @SerializedName("title")
        public String title;

        @SerializedName("thumb_image")
        public String thumbImage;

        @SerializedName("study_total_section")
        public int studyTotalSection;

        @SerializedName("total_section")
        public int totalSection;

        @SerializedName("user_id")
        public int userId;
    }
}
