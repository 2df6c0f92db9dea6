/*
 * Gson-mapped reply holding updated chapter data together with the chapter the user has studied.
 * It reuses CourseVideo.SectionInfo for the first part.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Either member is null when its key is missing, so callers must check each one separately.
 */
public class RefreshCoursePlan implements Serializable {

    //课件章节信息
    @SerializedName("section_info")
    public CourseVideo.SectionInfo sectionInfo;
    //已学习章节信息
    @SerializedName("yet_study_section")
    public YetStudySection yetStudySection;

    /**
     * Serializable, so a RefreshCoursePlan with a non-null value can be serialized.
     */
    public static class YetStudySection implements Serializable {
        /**
         * sectionId identifies the studied chapter. plan is kept as a string and studyStatus as an
         * int.
         */
        @SerializedName("section_id")
        public int sectionId;
        @SerializedName("plan")
        public String plan;
        @SerializedName("study_status")
        public int studyStatus;

    }
}
