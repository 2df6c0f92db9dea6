/*
 * Gson-mapped model for a question detail response: the question's own fields sit at the top
 * level, a Circle sits under "circle", and a page of replies is nested under "reply_list". Unlike
 * the note bean, the paging numbers live inside ReplyList, so the replies are read as
 * bean.replyList.list and their page as bean.replyList.page. Each Reply may carry one TwoList
 * object. All nested types implement Serializable, so the whole tree can be serialized.
 */
package com.zenroza.biosphere.entity.question;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 问题
 */
public class QuestionDetailBean implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("user_id")
    public Integer userId;

    @SerializedName("user_type")
    public Integer userType;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("head_img")
    public String headImg;

    @SerializedName("user_label")
    public String userLabel;

    @SerializedName("attention_status")
    public Integer attentionStatus;

    @SerializedName("alike_answer")
    public Integer alikeAnswer;

    @SerializedName("comment_num")
    public Integer commentNum;

    @SerializedName("create_time")
    public Long createTime;

    @SerializedName("cate_id")
    public Integer cateId;

    /**
     * The key is spelled cate_nam; keep that spelling in the annotation.
     */
    @SerializedName("cate_nam")
    public String cateNam;

    @SerializedName("circle")
    public Circle circle;

    /**
     * reply_num is a separate key from reply_list's count, and nothing here ties the two together.
     */
    @SerializedName("reply_num")
    public Integer replyNum;

    @SerializedName("title")
    public String title;

    @SerializedName("remark")
    public String remark;

    @SerializedName("collect_num")
    public Integer collectNum;

    @SerializedName("images")
    public List<String> images;

    @SerializedName("reply_list")
    public ReplyList replyList;

    @SerializedName("collect_status")
    public Integer collectStatus;

    @SerializedName("like_num")
    public Integer likeNum;

    /**
     * Has the same fields as NoteDetailBean.Circle but is a separate type; only id is boxed, so
     * the int fields read 0 when absent.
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

    /**
     * A JSON object that wraps paging numbers and a list; if "reply_list" arrives as a bare array,
     * Gson fails on the whole bean.
     */
    public static class ReplyList implements Serializable {
        @SerializedName("page")
        public Integer page;

        @SerializedName("pageSize")
        public Integer pageSize;

        @SerializedName("count")
        public Integer count;

        @SerializedName("list")
        public List<Reply> list;
    }

    /**
     * All fields are boxed, so absent keys are null. "two_list" must be a JSON object, because a
     * JSON array there makes Gson throw a JsonSyntaxException.
     */
    public static class Reply implements Serializable {

        @SerializedName("id")
        public Integer id;                  //评论id

        @SerializedName("answer_id")
        public Integer answerId;               //关联问题id

        @SerializedName("user_id")
        public Integer userId;      //被评论人的id

        @SerializedName("user_type")
        public Integer userType;   //被评论人的type

        @SerializedName("user_name")
        public String userName;

        @SerializedName("head_img")
        public String headImg;      //被评论人的头像

        @SerializedName("user_label")
        public String userLabel;    //被评论人的标签

        @SerializedName("alike_answer")
        public Integer alikeAnswer;             //被评论点赞数

        @SerializedName("like_num")
        public Integer likeNum;

        @SerializedName("comment_num")
        public Integer commentNum;           //总评论数量

        @SerializedName("create_time")
        public Long createTime;           //被评论时间

        @SerializedName("attention_status")
        public Integer attentionStatus;           //被评论人是否关注

        @SerializedName("reply")
        public String reply;            //评论内容

        @SerializedName("reply_images")
        public List<String> replyImages; //关联图片列表

        @SerializedName("two_list")
        public TwoList twoList;           //二级评论
    }

    /**
     * Each Reply holds at most one of these, because the field holding it is not a list.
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
}
