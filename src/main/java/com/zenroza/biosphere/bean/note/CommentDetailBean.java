/*
 * Holds one page of replies under a single comment, filled by Gson from JSON keys that the
 * @SerializedName annotations bind. page, pageSize and count describe the paging, info carries the
 * comment being replied to, and list holds that page's replies as Comment objects. Each Comment
 * points back at what it answers through replyPid, replyUserId and replyUserName. Keys missing
 * from the JSON leave ints and longs at 0 and strings and lists at null, so callers must
 * null-check info and commentList. The nested classes are Serializable as well, which Java
 * serialization of the outer object needs whenever info or commentList is set.
 */
package com.zenroza.biosphere.bean.note;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 评论及回复数据
 *
 */
public class CommentDetailBean implements Serializable {
    /**
     * 当前分页码
     */
    @SerializedName("page")
    public int page;
    /**
     * 分页条数
     */
    @SerializedName("pageSize")
    public int pageSize;
    /**
     * 总记录数
     */
    @SerializedName("count")
    public int count;
    /**
     * 回复评论数据
     */
    @SerializedName("info")
    public Info info;
    /**
     * 回复评论下的回复数据
     */
    @SerializedName("list")
    public List<Comment> commentList;
    /**
     * The comment at the head of the page. Its follow and like flags come from
     * one_attention_status and one_alike_answer, while each Comment uses keys prefixed two_, so
     * the two classes are not interchangeable even where their field names look alike.
     * reply_images arrives as a JSON array of strings, and a missing key leaves replyImages null.
     */
    public static class Info implements Serializable {
        /**
         * id
         */
        @SerializedName("id")
        public int id;
        /**
         * 笔记id
         */
        @SerializedName("note_id")
        public int noteId;
        /**
         * 用户ID
         */
        @SerializedName("user_id")
        public int userId;
        /**
         * 回复内容
         */
        @SerializedName("reply")
        public String reply;
        /**
         * 点赞数
         */
        @SerializedName("like_num")
        public int likeNum;
        /**
         * 评论数
         */
        @SerializedName("comment_num")
        public int commentNum;
        /**
         * 创建时间
         */
        @SerializedName("create_time")
        public long createTime;
        /**
         * 昵称
         */
        @SerializedName("user_name")
        public String userName;
        /**
         * 用户头像
         */
        @SerializedName("head_img")
        public String headImg;
        /**
         * 用户标签
         */
        @SerializedName("user_label")
        public String userLabel;
        /**
         * 用户类型 1普通用户 2vip用户
         */
        @SerializedName("user_type")
        public int userType;
        /**
         * 笔记回复的图集
         */
        @SerializedName("reply_images")
        public List<String> replyImages;
        /**
         * 是否讲师一级的点赞关注 0未关注 1已关注 2被关注 3相互关注
         */
        @SerializedName("one_attention_status")
        public int oneAttentionStatus;
        /**
         * 讲师对回复的点赞状态 0未点赞 1点赞
         */
        @SerializedName("one_alike_answer")
        public int oneAlikeAnswer;
    }
    /**
     * One reply on the page. Its text comes from content where Info uses reply, and it has no
     * comment_num or reply_images. When the response omits them, replyPid and replyUserId stay 0
     * and replyUserName stays null, so a view must check them before it shows a reply-to name.
     */
    public static class Comment implements Serializable {
        /**
         * id
         */
        @SerializedName("id")
        public int id;
        /**
         * 笔记id
         */
        @SerializedName("note_id")
        public int noteId;
        /**
         * 用户id
         */
        @SerializedName("user_id")
        public int userId;
        /**
         * 用户type
         */
        @SerializedName("user_type")
        public int userType;
        /**
         * 被回复评论id
         */
        @SerializedName("reply_pid")
        public int replyPid;
        /**
         * 被回复用户id
         */
        @SerializedName("reply_user_id")
        public int replyUserId;
        /**
         * 点赞数量
         */
        @SerializedName("like_num")
        public int likeNum;
        /**
         * 回复内容
         */
        @SerializedName("content")
        public String content;
        /**
         * 创建时间
         */
        @SerializedName("create_time")
        public long createTime;
        /**
         * 用户名称
         */
        @SerializedName("user_name")
        public String userName;
        /**
         * 用户头像
         */
        @SerializedName("head_img")
        public String headImg;
        /**
         * 用户标签
         */
        @SerializedName("user_label")
        public String userLabel;
        /**
         * 被回复用户名称
         */
        @SerializedName("reply_user_name")
        public String replyUserName;
        /**
         * 是否关注 0未关注 1已关注 2 被关注 3互相关注
         */
        @SerializedName("two_attention_status")
        public int twoAttentionStatus;
        /**
         * 对自己的点赞状态 0未点赞 1点赞
         */
        @SerializedName("two_alike_answer")
        public int twoAlikeAnswer;
    }
}
