/*
 * Course detail data decoded from JSON by Gson, where each @SerializedName annotation binds a
 * snake_case key to a private field read through a getter. The outer class carries course-level
 * values and two schedules: a list of LiveTimeItem entries and a list of RecordTimeItem entries.
 * Those two lists are the only fields with setters. The outer class and both nested classes
 * implement Serializable, so a whole detail object, schedules included, can be written as one Java
 * serialization graph when the list instances are serializable too.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 课程详情
 */
public class WeCourseDetailBean implements Serializable {
    /**
     * Pins the serialization stream version. Changing it makes bytes written with the old value
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3616459825392055718L;

    /**
     * If a key is absent from the JSON, Gson leaves the matching field at its default. Int fields
     * then read 0 and String fields read null, and parsing does not fail.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private int type;
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("title")
    private String title;
    @SerializedName("short_detail")
    private String shortDetail;
    @SerializedName("content")
    private String content;
    @SerializedName("price")
    private String price;
    @SerializedName("level_name")
    private String levelName;
    @SerializedName("attention_status")
    private int attentionStatus;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_label")
    private String userLabel;
    @SerializedName("total_time")
    private int totalTime;
    @SerializedName("duration")
    private int duration;
    @SerializedName("total_section")
    private int totalSection;
    @SerializedName("collect_status")
    private int collectStatus;
    @SerializedName("buy_status")
    private int buyStatus;
    @SerializedName("apply_size")
    private int applySize;
    @SerializedName("cate_name")
    private String cateName;
    @SerializedName("cate_id")
    private int cateId;
    /**
     * Typed int here, while start_course_time below is a String. The two start values are not
     * interchangeable and are read through separate getters.
     */
    @SerializedName("start_time")
    private int startTime;
    @SerializedName("sign_up")
    private int signUp;
    @SerializedName("thumb_image")
    private String thumbImage;
    @SerializedName("buy_id")
    private int buyId;
    @SerializedName("is_public")
    private int isPublic;
    @SerializedName("start_course_time")
    private String startCourseTime;
    @SerializedName("end_course_time")
    private String endCourseTime;
    @SerializedName("sign_time")
    private String signTime;
    @SerializedName("is_sign")
    private int isSign;
    @SerializedName("sign_down")
    private int signDown;
    @SerializedName("user_id")
    private int userId;

    private List<LiveTimeItem> liveTimeTable;

    /**
     * Public as well as having a getter and setter, so callers may also assign it directly. Like
     * liveTimeTable, it is keyed by its field name under Gson's default policy and is null until
     * set.
     */
    public List<RecordTimeItem> recordTimeTable;

    public String getUserName() {
        return userName;
    }

    public String getEndCourseTime() {
        return endCourseTime;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public int getBuyId() {
        return buyId;
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public int getTotalSection() {
        return totalSection;
    }

    public String getPrice() {
        return price;
    }

    public String getCateName() {
        return cateName;
    }

    public int getId() {
        return id;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public String getShortDetail() {
        return shortDetail;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public int getSignUp() {
        return signUp;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public int getApplySize() {
        return applySize;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public int getCateId() {
        return cateId;
    }

    public String getSignTime() {
        return signTime;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getStartCourseTime() {
        return startCourseTime;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getUserId() {
        return userId;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public int getSignDown() {
        return signDown;
    }

    /**
     * Returns the list reference held by the bean, not a copy. Changes made through it are seen by
     * every holder of this object.
     */
    public List<LiveTimeItem> getLiveTimeTable() {
        return liveTimeTable;
    }

    public List<RecordTimeItem> getRecordTimeTable() {
        return recordTimeTable;
    }

    public void setLiveTimeTable(List<LiveTimeItem> liveTimeTable) {
        this.liveTimeTable = liveTimeTable;
    }

    /**
     * Replaces the reference wholesale. Passing null returns the schedule to the state of a
     * response without the key.
     */
    public void setRecordTimeTable(List<RecordTimeItem> recordTimeTable) {
        this.recordTimeTable = recordTimeTable;
    }

    /**
     * A static nested class, so it holds no reference to an enclosing WeCourseDetailBean. Gson can
     * build its entries and Java serialization can write them on their own.
     */
    public static class LiveTimeItem implements Serializable {
        /**
         * Each class in the graph carries its own version constant, and this one covers only
         * LiveTimeItem's fields.
         */
        private static final long serialVersionUID = 8051205531308463897L;
        /**
         * The time values are boxed Long, so they are null when their keys are missing. A caller
         * unboxing one into a long then gets a NullPointerException.
         */
        @SerializedName("end_time")
        private Long endTime;
        @SerializedName("title")
        private String title;
        @SerializedName("duration")
        private int duration;
        @SerializedName("start_time")
        private Long startTime;
        @SerializedName("live_id")
        private int liveId;
        @SerializedName("video_url")
        private String videoUrl;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("stream")
        private String stream;
        @SerializedName("is_free")
        private int isFree;
        @SerializedName("id")
        private int id;
        @SerializedName("section_sort")
        private int sectionSort;
        @SerializedName("pdf_data")
        private String pdfData;
        @SerializedName("status")
        private int status;
        @SerializedName("course_id")
        private int courseId;
        @SerializedName("live_date")
        private Long liveDate;

        public int getCourseId() {
            return courseId;
        }

        public Long getEndTime() {
            return endTime;
        }

        public String getTitle() {
            return title;
        }

        public int getDuration() {
            return duration;
        }

        public Long getStartTime() {
            return startTime;
        }

        public int getLiveId() {
            return liveId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getUserId() {
            return userId;
        }

        public String getStream() {
            return stream;
        }

        public int getIsFree() {
            return isFree;
        }

        public int getId() {
            return id;
        }

        public int getSectionSort() {
            return sectionSort;
        }

        public Long getLiveDate() {
            return liveDate;
        }

        public String getPdfData() {
            return pdfData;
        }

        public int getStatus() {
            return status;
        }

    }

    /**
     * Unlike LiveTimeItem, it has no start, end, stream or live date fields. Its pdf_make_time and
     * video_make_time values are plain int and read 0 when absent.
     */
    public static class RecordTimeItem implements Serializable {
        private static final long serialVersionUID = 2534602065200794036L;

        @SerializedName("video_url")
        private String videoUrl;
        @SerializedName("title")
        private String title;
        @SerializedName("duration")
        private int duration;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("is_free")
        private int isFree;
        @SerializedName("pdf_make_time")
        private int pdfMakeTime;
        @SerializedName("id")
        private int id;
        @SerializedName("section_sort")
        private int sectionSort;
        @SerializedName("pdf_data")
        private String pdfData;
        @SerializedName("video_make_time")
        private int videoMakeTime;
        @SerializedName("status")
        private int status;
        @SerializedName("course_id")
        private int courseId;

        public int getDuration() {
            return duration;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getPdfMakeTime() {
            return pdfMakeTime;
        }

        public int getUserId() {
            return userId;
        }

        public int getIsFree() {
            return isFree;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getSectionSort() {
            return sectionSort;
        }

        public String getPdfData() {
            return pdfData;
        }

        public int getVideoMakeTime() {
            return videoMakeTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
