/*
 * Carries a note's detail as Gson reads it. noteInfo is the note itself, with author, counters,
 * images and an optional circle. list is one page of top-level Reply entries, described by page,
 * pageSize and count, and noteCount is a separate total. firstInfo is one more Reply held outside
 * the list, and each Reply may carry a single TwoList preview. Every nested class implements
 * Serializable so the whole tree can go through Java serialization, and absent keys leave object
 * and list fields null and numbers 0.
 */
package com.zenroza.biosphere.bean.note;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 笔记详情数据
 *
 */
public class NoteDetailBean implements Serializable {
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
     * 笔记信息
     */
    @SerializedName("note_info")
    public NoteInfo noteInfo;
    /**
     * 总笔记数
     */
    @SerializedName("note_count")
    public int noteCount;

    /**
     * 评论
     */
    @SerializedName("list")
    public List<Reply> list;
    /**
     * A Reply read from first_info, apart from list. It is the same type as the list elements, so
     * any code that takes a Reply accepts it. It stays null when the key is absent or null.
     */
    @SerializedName("first_info")
    public Reply firstInfo;

    /**
     * One top-level reply to the note. two_list is bound to a single TwoList object, so the JSON
     * value there must be an object or null; an array would make Gson throw a JsonSyntaxException.
     * When alike_note or attention_status is missing the value defaults to 0, which reads as not
     * liked and not following under the codes above.
     */
    public static class Reply implements Serializable{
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
         * 回复评论 1条评论
         */
        @SerializedName("two_list")
        public TwoList twoList;
        /**
         * 点赞状态 0未点赞 1点赞
         */
        @SerializedName("alike_note")
        public int alikeNote;

        /**
         * 是否关注作者 0未关注 1已关注
         */
        @SerializedName("attention_status")
        public int attentionStatus;
    }

    /**
     * An inner reply attached to a Reply. If two_list is an empty JSON object, id and userId are 0
     * and userName and content are null, so a caller should check content before it draws the
     * preview.
     */
    public static class TwoList implements Serializable{
        /**
         * 回复用户id
         */
        @SerializedName("id")
        public int id;
        /**
         * 被回复的用户id
         */
        @SerializedName("user_id")
        public int userId;
        /**
         * 被回复的用户昵称
         */
        @SerializedName("user_name")
        public String userName;
        /**
         * 被回复的内容
         */
        @SerializedName("content")
        public String content;
    }

    /**
     * The note itself. The category name is bound to the key cate_nam, while
     * NoteReplyDetailBean.Answer reads cate_name. Gson matches keys exactly, so changing either
     * annotation changes which JSON value fills the field. circle and images stay null, not empty,
     * when their keys are absent or null.
     */
    public static class NoteInfo implements Serializable{
        /**
         * Note笔记表id
         */
        @SerializedName("id")
        public int id;
        /**
         * 绑定分类表的id
         */
        @SerializedName("cate_id")
        public int cateId;
        /**
         * 用户ID
         */
        @SerializedName("user_id")
        public int userId;
        /**
         * 标题
         */
        @SerializedName("title")
        public String title;
        /**
         * 内容
         */
        @SerializedName("remark")
        public String remark;
        /**
         * 收藏笔记数
         */
        @SerializedName("collect_num")
        public int collectNum;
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
         * 用户名称
         */
        @SerializedName("user_name")
        public String userName;
        /**
         * 用户类型 1普通用户 2vip用户
         */
        @SerializedName("user_type")
        public int userType;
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
         * 分享数量
         */
        @SerializedName("share_num")
        public int shareNum;
        /**
         * 分类名称
         */
        @SerializedName("cate_nam")
        public String cateNam;
        /**
         * 笔记图集
         */
        @SerializedName("images")
        public List<String> images;
        /**
         * 是否收藏 0未收藏 1收藏
         */
        @SerializedName("collect_status")
        public int collectStatus;
        /**
         * 点赞状态 0未点赞 1点赞
         */
        @SerializedName("alike_answer")
        public int alikeAnswer;
        /**
         * 是否关注作者 0未关注 1已关注
         */
        @SerializedName("attention_status")
        public int attentionStatus;
        /**
         * 圈子数据
         */
        @SerializedName("circle")
        public Circle circle;
    }

    /**
     * id is a boxed Integer, unlike the int ids of every other class in this file, so an absent or
     * null id stays null instead of becoming 0. Assigning it to an int or comparing it with an int
     * unboxes it and throws a NullPointerException when it is null.
     */
    public static class Circle implements Serializable {
        /**
         * id
         */
        @SerializedName("id")
        public Integer id;
        /**
         * 用户是否加入圈子
         */
        @SerializedName("is_join")
        public int isJoin;
        /**
         * 圈子图标
         */
        @SerializedName("thumb")
        public String thumb;
        /**
         * 圈子名称
         */
        @SerializedName("name")
        public String name;
        /**
         * 圈子作品数量
         */
        @SerializedName("works_num")
        public int worksNum;
        /**
         * 圈子参与人数量
         */
        @SerializedName("join_num")
        public int joinNum;
    }
}
