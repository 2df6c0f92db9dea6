/*
 * Gson-mapped model for a note detail response: paging numbers and counts at the top, the note
 * itself under "note_info", and its comments under "list" as Reply objects. Each Reply holds at
 * most one nested TwoList object, and NoteInfo nests a Circle. Fields get values only from the
 * JSON keys in their annotations, and there is no logic. Every nested type implements
 * Serializable, so the whole tree can be serialized.
 */
package com.zenroza.biosphere.entity.note;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 笔记
 */
public class NoteDetailBean implements Serializable {

    @SerializedName("page")
    public int page ;

    @SerializedName("pageSize")
    public int pageSize ;

    @SerializedName("count")
    public int count;

    @SerializedName("note_count")
    public int noteCount;

    /**
     * Gson fills this with an ArrayList, which is Serializable; the field stays null when the key
     * is absent.
     */
    @SerializedName("list")
    public List<Reply> list; // 的评论对象

    @SerializedName("note_info")
    public NoteInfo noteInfo;

    /**
     * Uses boxed types, so an absent key yields null rather than 0, and unboxing such a field into
     * an int throws NullPointerException.
     */
    public static class Reply  implements Serializable {

        @SerializedName("id")
        public Integer id;                  //评论id

        @SerializedName("note_id")
        public Integer noteId;               //关联笔记id

        @SerializedName("user_id")
        public Integer userId;      //被评论人的id

        @SerializedName("user_type")
        public Integer userType;

        @SerializedName("user_name")
        public String userName;

        @SerializedName("head_img")
        public String headImg;      //被评论人的头像

        @SerializedName("user_label")
        public String userLabel;    //被评论人的标签

        @SerializedName("alike_note")
        public Integer alikeNote;             //被评论点赞数

        @SerializedName("like_num")
        public Integer likeNum;

        @SerializedName("comment_num")
        public Integer commentNum;           //总评论数量

        /**
         * A single object, not an array: if the response sends a JSON array here, Gson fails with
         * a JsonSyntaxException for the whole bean.
         */
        @SerializedName("two_list")
        public TwoList twoList;           //二级评论

        @SerializedName("create_time")
        public Long createTime;           //被评论时间

        @SerializedName("attention_status")
        public Integer attentionStatus;           //被评论人是否关注

        @SerializedName("reply")
        public String reply;            //评论内容

        @SerializedName("reply_images")
        public List<String> replyImages; //关联图片列表

    }

    /**
     * Unlike Reply, this uses primitives, so absent numeric keys read as 0 and cannot be told
     * apart from a real 0.
     */
    public static class NoteInfo  implements Serializable {
        @SerializedName("id")
        public int id;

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

        @SerializedName("attention_status")
        public int attentionStatus;

        @SerializedName("alike_answer")
        public int alikeAnswer;

        @SerializedName("comment_num")
        public int commentNum;

        @SerializedName("create_time")
        public long createTime;

        @SerializedName("cate_id")
        public int cateId;

        /**
         * The JSON key is spelled cate_nam, and the annotation must keep that spelling for this
         * field to be filled.
         */
        @SerializedName("cate_nam")
        public String cateNam;

        @SerializedName("share_num")
        public int shareNum;

        @SerializedName("collect_num")
        public int collectNum;

        @SerializedName("collect_status")
        public int collectStatus;

        @SerializedName("like_num")
        public int likeNum;

        @SerializedName("title")
        public String title;

        @SerializedName("circle")
        public Circle circle;

        @SerializedName("remark")
        public String remark;

        @SerializedName("images")
        public List<String> images;
    }

    /**
     * Has the same shape as QuestionDetailBean.TwoList but is a separate type, so an object of one
     * cannot be assigned to the other.
     */
    public static class TwoList implements Serializable {
        @SerializedName("id")
        public Integer id;              //回复id
        @SerializedName("user_id")
        public Integer userId;          //回复人
        @SerializedName("user_name")
        public String userName;      //姓名
        @SerializedName("content")
        public String content;          //回复内容
    }

    /**
     * Only id is boxed, so join_num, works_num and is_join fall back to 0 when missing.
     */
    public static class Circle implements Serializable {
        @SerializedName("id")
        public Integer id;

        @SerializedName("join_num")
        public int joinNum;

        @SerializedName("works_num")
        public int worksNum;

        @SerializedName("is_join")
        public int isJoin;

        @SerializedName("name")
        public String name;

        @SerializedName("thumb")
        public String thumb;
    }
}
