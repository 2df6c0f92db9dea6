/*
 * Gson-mapped data for a video course page: the current chapter's playback and purchase details
 * plus the chapter list. The chapter list mixes server fields with local flags that track
 * selection and viewing.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * sections is filled from "section_list" and sectionInfo from "section_info"; either is null if
 * its key is absent.
 */
public class CourseVideo implements Serializable {
    @SerializedName("section_info")
    public SectionInfo sectionInfo;
    @SerializedName("section_list")
    public List<Section> sections;


    /**
     * Combines the chapter's identity, its course's price and size, and the video's id and URL. It
     * also holds the viewed duration, purchase status, an optional activity, the order id and the
     * courseware.
     */
    public static class SectionInfo implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("course_id")
        public int courseId;
        @SerializedName("course_title")
        public String courseTitle;
        @SerializedName("title")
        public String title;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("price")
        public String price;
        @SerializedName("total_section")
        public int totalSection;
        /**
         * totalTime is a long while duration and viewDuration are ints; the unit is not set here.
         */
        @SerializedName("total_time")
        public long totalTime;
        @SerializedName("video_id")
        public String videoId;
        @SerializedName("video_url")
        public String videoUrl;
        @SerializedName("duration")
        public int duration;
        @SerializedName("view_duration")
        public int viewDuration;
        @SerializedName("buy_status")
        public int buyStatus;
        @SerializedName("section_sort")
        public int sectionSort;
        @SerializedName("activity_info")
        public ActivityInfo activityInfo;
        /**
         * The Java name buyId reads the "order_id" key, so code that searches for orderId will not
         * find this field.
         */
        @SerializedName("order_id")
        public String buyId;
        //课件
        @SerializedName("pdf_data")
        public List<CourseFileBean> pdfData;
    }

    /**
     * One chapter in the list: identity, sort order, study status, viewing window, plan and replay
     * flag, followed by local state.
     */
    public static class Section implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        @SerializedName("section_sort")
        public int sectionSort;
        @SerializedName("study_status")
        public int studyStatus;
        @SerializedName("view_start_time")
        public long viewStartTime;
        @SerializedName("view_end_time")
        public long viewEndTime;
        @SerializedName("duration")
        public int duration;
        @SerializedName("plan")
        public String plan;
        @SerializedName("is_playback")
        public int isPlayback;

        public boolean isSelect; // 是否选中
        public boolean isWatching = false; // 是否正在观看
        public boolean justCompleted = false; // 是否刚观看完成
        public boolean isTrail; //是否免费试学

        /**
         * Builds a chapter with only id, title, order and study status set, and the rest at
         * defaults. This is the only constructor, so Gson creates Section without running it or
         * any field initializer.
         */
        public Section(int id, String title, int sectionSort, int studyStatus) {
            this.id = id;
            this.title = title;
            this.sectionSort = sectionSort;
            this.studyStatus = studyStatus;
        }
    }


    /**
     * Same shape as CourseOrderInfoBean.ActivityInfo but a separate type. discount is a boxed
     * Double that stays null when absent.
     */
    public static class ActivityInfo implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("price")
        public String price;
        @SerializedName("discount")
        public Double discount;
        @SerializedName("type")
        public int type;

    }
}
