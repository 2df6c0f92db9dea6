/*
 * Describes one page of top-level video comments, with the overall comment total, a separately
 * sent firstInfo comment and the list itself. Each Comment can hold one nested TwoList object. All
 * classes here implement Serializable, and Gson fills the fields from the SerializedName keys.
 */
package com.zenroza.biosphere.bean.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoCommentListBean implements Serializable {


    @SerializedName("comment_count")
    public int commentCount;
    @SerializedName("first_info")
    public Comment firstInfo;
    @SerializedName("count")
    public int count;
    @SerializedName("page")
    public int page;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("list")
    public List<Comment> list;

    public static class Comment implements Serializable {

        @SerializedName("alike_answer")
        public int alikeAnswer;
        @SerializedName("attention_status")
        public int attentionStatus;
        @SerializedName("comment_num")
        public int commentNum;
        @SerializedName("content")
        public String content;
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("id")
        public int id;
        @SerializedName("like_num")
        public int likeNum;
        @SerializedName("type")
        public int type;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_type")
        public int userType;
        /**
         * two_list maps to a single TwoList object, so Gson expects a JSON object here and leaves
         * the field null when the key is absent.
         */
        @SerializedName("two_list")
        public VideoCommentListBean.TwoList twoList;
        @SerializedName("video_id")
        public int videoId;
        @SerializedName("head_img")
        public String headImg;
        /**
         * Starts as an empty list through the default constructor, so it is non-null when the
         * images key is absent from the response.
         */
        @SerializedName("images")
        public List<String> images = new ArrayList<>();
        @SerializedName("user_label")
        public String userLabel;

    }

    /**
     * Same keys as the topic variant's TwoList, but Serializable, so it can travel inside a
     * serialized Comment.
     */
    public static class TwoList implements Serializable {

        @SerializedName("content")
        public String content;
        @SerializedName("id")
        public int id;
        @SerializedName("type")
        public int type;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_name")
        public String userName;
    }
}
