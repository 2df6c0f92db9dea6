/*
 * Decodes a paged list of a video's comments with Gson: the outer bean carries paging counters
 * plus comment_count, and list holds Comment entries. Each Comment may embed one TwoList under
 * two_list. Boxed field types leave missing keys null instead of zero.
 */
package com.zenroza.biosphere.entity.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

; // 评论列表

public class VideoCommentListBean implements Serializable {

    @SerializedName("count")
    public Integer count;
    @SerializedName("page")
    public Integer page;
    @SerializedName("pageSize")
    public Integer pageSize;
    @SerializedName("comment_count")
    public Integer commentCount;
    @SerializedName("list")
    public List<Comment> list;

    public static class Comment implements Serializable {
        @SerializedName("id")
        public Integer id;
        @SerializedName("video_id")
        public Integer videoId;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("type")
        public Integer type;
        /**
         * These keys carry no one_/two_ prefix, unlike the fields in VideoCommentInfoBean, so this
         * class cannot decode that response.
         */
        @SerializedName("alike_answer")
        public Integer alikeAnswer;
        @SerializedName("attention_status")
        public Integer attentionStatus;
        @SerializedName("content")
        public String content;
        @SerializedName("like_num")
        public Integer likeNum;
        @SerializedName("comment_num")
        public Integer commentNum;
        @SerializedName("create_time")
        public Long createTime;
        /**
         * two_list is mapped to a single object, so a JSON array under this key makes Gson throw
         * JsonSyntaxException and fail decoding of the whole page.
         */
        @SerializedName("two_list")
        public TwoList twoList;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_type")
        public Integer userType;
        @SerializedName("user_label")
        public String userLabel;

    }
    public static class TwoList implements Serializable {
        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public Integer userId;
        @SerializedName("type")
        public Integer type;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("content")
        public String content;

    }
}
