/*
 * Holds one Gson-decoded page of replies under a single comment: the outer object carries paging
 * counters, the parent comment in info, and that page's replies in list. Each @SerializedName ties
 * a Java field to its snake_case JSON key, so a field can be renamed freely but changing an
 * annotation value stops that key from decoding. Fields use boxed types, so a key missing from the
 * response stays null rather than zero, and callers must null-check before unboxing. Every class
 * here is Serializable, so the whole graph, nested Info and Reply objects included, can go through
 * Java serialization.
 */
package com.zenroza.biosphere.entity.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

; // 答主回复评论
public class VideoCommentInfoBean implements Serializable {

    @SerializedName("count")
    public Integer count;
    @SerializedName("page")
    public Integer page;
    @SerializedName("pageSize")
    public Integer pageSize;
    @SerializedName("info")
    public Info info;
    /**
     * The list is null, not empty, when the response omits the key.
     */
    @SerializedName("list")
    public List<Reply> list;

    public static class Info implements Serializable { // 一级评论
        @SerializedName("id")
        public Integer id;
        @SerializedName("video_id")
        public Integer videoId;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("type")
        public Integer type;
        @SerializedName("one_alike_answer")
        public Integer oneAlikeAnswer;
        @SerializedName("one_attention_status")
        public Integer oneAttentionStatus;
        @SerializedName("content")
        public String content;
        @SerializedName("like_num")
        public Integer likeNum;
        @SerializedName("comment_num")
        public Integer commentNum;
        /**
         * create_time decodes into a Long, so values beyond the int range still fit.
         */
        @SerializedName("create_time")
        public Long createTime;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_type")
        public Integer userType;
        @SerializedName("user_label")
        public String userLabel;

    }

    /**
     * Reply repeats most Info fields but reads two_-prefixed keys where Info reads one_-prefixed
     * ones, so the two classes cannot share one field mapping.
     */
    public static class Reply implements Serializable { // 回复答主
        @SerializedName("id")
        public Integer id;
        @SerializedName("video_id")
        public Integer videoId;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("type")
        public Integer type;
        @SerializedName("two_alike_answer")
        public Integer twoAlikeAnswer;
        @SerializedName("two_attention_status")
        public Integer twoAttentionStatus;
        @SerializedName("content")
        public String content;
        @SerializedName("like_num")
        public Integer likeNum;
        @SerializedName("reply_pid")
        public Integer replyPid;
        @SerializedName("create_time")
        public Long createTime;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_type")
        public Integer userType;
        @SerializedName("user_label")
        public String userLabel;
        @SerializedName("reply_user_name")
        public String replyUserName;
        @SerializedName("reply_user_id")
        public Integer replyUserId;

    }

}
