/*
 * Holds a document's details as parsed by Gson, including its files, circles, images and purchase
 * state. It implements Serializable, as do CircleInfoItem and FileInfoItem, so the whole bean with
 * its lists can be serialized. Most numbers are boxed and stay null when a key is missing. Price
 * and buy id are read as strings.
 */
package com.zenroza.biosphere.entity.docs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DocsInfoBean implements Serializable {

    @SerializedName("id")
    public Integer id;
    @SerializedName("title")
    public String title;
    @SerializedName("remark")
    public String remark;
    /**
     * Kept as a String, so any numeric use of the price needs parsing by the caller.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("create_time")
    public Long createTime;
    @SerializedName("file_id")
    public String fileId;
    @SerializedName("file_num")
    public Integer fileNum;
    @SerializedName("collect_num")
    public Integer collectNum;
    @SerializedName("comment_num")
    public Integer commentNum;
    @SerializedName("like_num")
    public Integer likeNum;
    @SerializedName("cate_id")
    public Integer cateId;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("head_img")
    public String headImg;
    @SerializedName("collect_status")
    public Integer collectStatus;
    @SerializedName("user_type")
    public Integer userType;
    @SerializedName("user_label")
    public String userLabel;
    @SerializedName("data_cate_id")
    public Integer dataCateId;
    @SerializedName("attention_status")
    public Integer attentionStatus;
    /**
     * buy_status and buy_id both come from the response; buyId is a String even though the other
     * ids are Integer.
     */
    @SerializedName("buy_status")
    public Integer buyStatus;
    @SerializedName("data_cate_name")
    public String dataCateName;
    @SerializedName("buy_id")
    public String buyId;
    @SerializedName("alike_status")
    public Integer alikeStatus;
    /**
     * Uses the shared FileInfoItem type, whose local download fields start at their defaults after
     * parsing.
     */
    @SerializedName("file_info")
    public List<FileInfoItem> fileInfo;
    @SerializedName("circle_info")
    public List<CircleInfoItem> circleInfo;
    @SerializedName("image")
    public List<String> image;
    /**
     * Typed as Object, so Gson builds generic maps and lists for its elements and callers must
     * cast them.
     */
    @SerializedName("apply_info")
    public List<Object> applyInfo;

    public static class CircleInfoItem implements Serializable{

        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("thumb")
        public String thumb;
        @SerializedName("is_circle")
        public Integer isCircle;
        @SerializedName("join_num")
        public Integer joinNum;
        @SerializedName("works_num")
        public Integer worksNum;
        @SerializedName("is_join")
        public Integer isJoin;



    }
}
