/*
 * Gson-mapped model for a comment page: paging numbers at the top level, one Info record under
 * "info", and the page's entries under "list" as Comment objects. Each field takes its value from
 * the JSON key named in its @SerializedName, so renaming a field is harmless but changing the
 * annotation string stops that field from being filled. The classes hold no logic. The nested
 * types implement Serializable so that Java serialization of a whole parsed tree does not fail
 * with NotSerializableException on a nested object.
 */
package com.zenroza.biosphere.entity.note;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommentDetailBean implements Serializable {

    /**
     * These are primitive ints, so a missing key leaves 0, and an absent count looks the same as a
     * real count of 0.
     */
    @SerializedName("count")
    public int count;
    @SerializedName("page")
    public int page;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("info")
    public Info info;
    @SerializedName("list")
    public List<Comment> commentList;

    /**
     * A list entry whose counters use the two_ key prefix (two_alike_answer, two_attention_status)
     * where Info uses one_ keys, so one class cannot parse the other's JSON.
     */
    public static class Comment implements Serializable {

        @SerializedName("id")
        public int id;

        @SerializedName("note_id")
        public int noteId;

        @SerializedName("user_id")
        public int userId;

        @SerializedName("user_type")
        public int userType;

        @SerializedName("user_name")
        public String userName;

        @SerializedName("head_img")
        public String headImg;

        @SerializedName("user_label")
        public String userLabel;

        @SerializedName("like_num")
        public int likeNum;

        @SerializedName("two_alike_answer")
        public int twoAlikeAnswer;

        @SerializedName("reply_user_id")
        public int replyUserId;

        @SerializedName("reply_user_name")
        public String replyUserName;

        @SerializedName("reply_pid")
        public int replyPid;

        @SerializedName("create_time")
        public long createTime;

        @SerializedName("two_attention_status")
        public int twoAttentionStatus;

        @SerializedName("content")
        public String content;
    }

    /**
     * Info adds comment_num and reply_images, which Comment lacks, and takes its text from "reply"
     * rather than "content".
     */
    public static class Info implements Serializable {

        @SerializedName("id")
        public int id;

        @SerializedName("note_id")
        public int noteId;

        @SerializedName("user_id")
        public int userId;

        @SerializedName("user_type")
        public int userType;

        @SerializedName("user_name")
        public String userName;

        @SerializedName("head_img")
        public String headImg;

        @SerializedName("user_label")
        public String userLabel;

        @SerializedName("one_alike_answer")
        public int oneAlikeAnswer;

        @SerializedName("one_attention_status")
        public int oneAttentionStatus;

        @SerializedName("like_num")
        public int likeNum;

        @SerializedName("comment_num")
        public int commentNum;

        @SerializedName("create_time")
        public long createTime;

        @SerializedName("reply")
        public String reply;

        @SerializedName("reply_images")
        public List<String> replyImages;
    }
}
