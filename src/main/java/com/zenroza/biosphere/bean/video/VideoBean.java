/*
 * Models one video or live item as parsed by Gson from the SerializedName keys on its private
 * fields, with nested LiveInfo, CourseInfo and Circle objects. Most fields are read-only after
 * parsing. Only the attention, collect, comment, share, collection and alike values, plus the gift
 * list, have setters, so those are the only ones that can change on an existing instance. The
 * class and its nested types implement Serializable.
 */
package com.zenroza.biosphere.bean.video;

import com.google.gson.annotations.SerializedName;
import com.zenroza.biosphere.bean.currency.GiftBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoBean implements Serializable {

    /**
     * Starts as an empty ArrayList when built through the default constructor, so it is non-null
     * unless setGiftBeans stores null.
     */
    public List<GiftBean> getGiftBeans() {
        return giftBeans;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getGiftBeans.
     */
    public void setGiftBeans(List<GiftBean> giftBeans) {
        this.giftBeans = giftBeans;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getThumbImage() {
        return thumbImage;
    }
    public String getVideoPath() {
        return videoPath;
    }

    public String getUserName() {
        return userName;
    }

    public Circle getCircle() {
        return circle;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public String getHeadImg() {
        return headImg;
    }
    public String getUserRelation() {
        return userRelation;
    }

    public int getCateId() {
        return cateId;
    }

    public String getRemark() {
        return remark;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public int getLiveId() {
        return liveId;
    }

    public int getUserType() {
        return userType;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Returns the value of the cate_nam key; getCateName returns the separate cate_name key, and
     * either one is null when its key is absent.
     */
    public String getCateNam() {
        return cateNam;
    }

    public String getCateName() {
        return cateName;
    }

    public int getId() {
        return id;
    }

    public long getLiveDate() {
        return liveDate;
    }

    public int getShareNum() {
        return shareNum;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    /**
     * Parsed from the live_name key, which must hold a JSON object; null when that key is absent.
     */
    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    /**
     * Parsed from the course_name key, which must hold a JSON object; null when that key is
     * absent.
     */
    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public static class LiveInfo implements Serializable{

        @SerializedName("live_status")
        public int liveStatus;
        /**
         * Boxed Long, so it is null when start_time is missing; unboxing it directly would throw
         * NullPointerException.
         */
        @SerializedName("start_time")
        public Long startTime;

    }

    public int getAlikeNum() {
        return alikeNum;
    }

    public void setAlikeNum(int alikeNum) {
        this.alikeNum = alikeNum;
    }

    public int getAlikeStatus() {
        return alikeStatus;
    }

    public void setAlikeStatus(int alikeStatus) {
        this.alikeStatus = alikeStatus;
    }

    public static class CourseInfo implements Serializable{

        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        /**
         * Boxed Integer, null when the type key is missing, unlike the int fields that default to
         * 0.
         */
        @SerializedName("type")
        public Integer type;
    }

    /**
     * Object under the circle key; getCircle returns null when the response omits it.
     */
    public static class Circle  implements Serializable{

        @SerializedName("id")
        public int id;
        @SerializedName("is_circle")
        public int isCircle;
        @SerializedName("is_join")
        public int isJoin;
        @SerializedName("join_num")
        public int joinNum;
        @SerializedName("name")
        public String name;
        @SerializedName("thumb")
        public String thumb;
        @SerializedName("works_num")
        public int worksNum;
    }

    @SerializedName("id")
    private int id;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_type")
    private int userType;
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("user_label")
    private String userLabel;
    @SerializedName("cate_id")
    private int cateId;
    @SerializedName("cate_nam")
    private String cateNam;
    @SerializedName("cate_name")
    private String cateName;
    @SerializedName("title")
    private String title;
    @SerializedName("remark")
    private String remark;
    @SerializedName("thumb_image")
    private String thumbImage;
    @SerializedName("video_path")
    private String videoPath;
    @SerializedName("type")
    private int type;
    @SerializedName("live_id")
    private int liveId;
    @SerializedName("course_id")
    private int courseId;
    /**
     * Kept as long, like createTime, with no unit conversion done in this class.
     */
    @SerializedName("live_date")
    private long liveDate;
    @SerializedName("collection_num")
    private int collectionNum;
    @SerializedName("alike_status")
    private int alikeStatus; // 点赞状态
    @SerializedName("alike_num")
    private int alikeNum; // 视频点赞数
    @SerializedName("comment_num")
    private int commentNum;
    @SerializedName("share_num")
    private int shareNum;
    @SerializedName("attention_status")
    private int attentionStatus;
    @SerializedName("collect_status")
    private int collectStatus;
    @SerializedName("user_relation")
    private String userRelation;
    @SerializedName("live_name")
    private LiveInfo liveInfo;
    @SerializedName("course_name")
    private CourseInfo courseInfo;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("circle")
    private Circle circle;

    /**
     * 礼物的列表
     */
    private List<GiftBean> giftBeans = new ArrayList<>();

}
