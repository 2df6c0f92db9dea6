/*
 * Gson model of one document's detail view: metadata, uploader profile, counters and statuses,
 * price and activity, attached files and related circles. Identifiers such as fileId and buyId are
 * strings while most others are ints, so compare those two with equals.
 */
package com.zenroza.biosphere.bean.docs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, as is the nested ActivityInfo, so a non-null activityInfo serializes with it.
 */
public class DocsInfoBean implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("id")
    public int id;

    /**
     * The element type is Object, so Gson fills the list with its generic types: maps for objects,
     * lists for arrays, strings, booleans and, by default, Double for every number.
     */
    @SerializedName("apply_info")
    public List<Object> applyInfo;

    @SerializedName("cate_id")
    public int cateId;

    @SerializedName("attention_status")
    public int attentionStatus;

    @SerializedName("comment_num")
    public int commentNum;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("like_num")
    public int likeNum;

    @SerializedName("file_id")
    public String fileId;

    @SerializedName("activity_info")
    public ActivityInfo activityInfo;

    @SerializedName("price")
    public String price;

    @SerializedName("user_type")
    public int userType;

    @SerializedName("head_img")
    public String headImg;

    @SerializedName("user_label")
    public String userLabel;

    @SerializedName("alike_status")
    public int alikeStatus;

    @SerializedName("data_cate_name")
    public String dataCateName;

    @SerializedName("file_num")
    public int fileNum;

    @SerializedName("data_cate_id")
    public int dataCateId;

    @SerializedName("collect_num")
    public int collectNum;

    @SerializedName("collect_status")
    public int collectStatus;

    @SerializedName("user_id")
    public int userId;

    @SerializedName("create_time")
    public long createTime;

    @SerializedName("buy_status")
    public int buyStatus;

    @SerializedName("join_id")
    public int joinId;

    @SerializedName("buy_id")
    public String buyId;

    /**
     * Shares FileInfoItem with the list and order models. Its download-tracking fields keep their
     * defaults after parsing unless the JSON happens to carry keys with those exact field names.
     */
    @SerializedName("file_info")
    public List<FileInfoItem> fileInfo;

    @SerializedName("remark")
    public String remark;

    @SerializedName("image")
    public List<String> image;

    @SerializedName("circle_info")
    public List<CircleInfoItem> circleInfo;

    public static class ActivityInfo implements Serializable {
        @SerializedName("end_time")
        public long endTime;

        /**
         * Boxed Double: null when discount is missing, so unbox it only after a null check.
         */
        @SerializedName("discount")
        public Double discount;

        @SerializedName("id")
        public int id;

        @SerializedName("title")
        public String title;

        @SerializedName("price")
        public String price;

        @SerializedName("type")
        public int type;

        @SerializedName("start_time")
        public long startTime;
    }

    /**
     * Serializable like its parent, so the circle list does not block Java serialization of the
     * bean.
     */
    public static class CircleInfoItem implements Serializable {

        @SerializedName("join_num")
        public int joinNum;

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        @SerializedName("is_circle")
        public int isCircle;

        @SerializedName("is_join")
        public int isJoin;

        @SerializedName("works_num")
        public int worksNum;

        @SerializedName("thumb")
        public String thumb;
    }
}
