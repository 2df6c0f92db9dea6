/*
 * Gson-mapped model for an answer's detail page: paging numbers at the top, the answer itself
 * under "info", and comments on it under "list" as flat Comment records. The answer is wrapped one
 * level deeper than in the note beans, under info.reply, so its text is read as
 * bean.info.reply.reply. Every numeric field is boxed, so any absent key gives null, which must be
 * checked before unboxing.
 */
package com.zenroza.biosphere.entity.question;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnswerDetailBean implements Serializable {
    @SerializedName("count")
    public Integer count ;

    @SerializedName("page")
    public Integer page ;

    @SerializedName("pageSize")
    public Integer pageSize ;

    @SerializedName("info")
    public Info info ;

    @SerializedName("list")
    public List<Comment> list; // 的评论对象

    /**
     * Maps only the wrapper key "reply"; Gson ignores any other keys inside "info".
     */
    public static class Info implements Serializable{
        @SerializedName("reply")
        public Reply reply ;
    }
    /**
     * Shares the answer_id, alike_answer and comment_num keys with QuestionDetailBean.Reply but
     * has no two_list field, so Gson drops that key if the response includes it.
     */
    public static class Reply implements Serializable {
        @SerializedName("id")
        public Integer id;                  //评论id
        @SerializedName("answer_id")
        public Integer answerId;               //关联回答id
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
    }

    /**
     * A flat entry with no nested list: reply_user_id, reply_user_name and reply_pid are plain
     * fields, and the text comes from "content".
     */
    public static class Comment implements Serializable {
        @SerializedName("id")
        public Integer id;

        @SerializedName("user_id")
        public Integer userId ;

        @SerializedName("user_type")
        public Integer userType ;

        @SerializedName("user_name")
        public String userName ;

        @SerializedName("head_img")
        public String headImg ;

        @SerializedName("user_label")
        public String userLabel ;

        @SerializedName("alike_answer")
        public Integer alikeAnswer ;

        @SerializedName("attention_status")
        public Integer attentionStatus ;

        @SerializedName("create_time")
        public Long createTime ;

        @SerializedName("reply_user_id")
        public Integer replyUserId ;

        @SerializedName("reply_user_name")
        public String replyUserName ;

        @SerializedName("reply_pid")
        public Integer replyPid ;

        @SerializedName("like_num")
        public Integer likeNum ;

        @SerializedName("content")
        public String content ;
    }
}
