/*
 * Gson fills this detailed question record from JSON, mapping each public field to the key in its
 * @SerializedName. Besides the question's own fields it nests a Circle, and a ReplyList that pages
 * Reply entries and also holds one separate Reply from first_info. Each Reply in turn holds one
 * TwoList object. Every class implements Serializable so the tree can go through Java
 * serialization, and new nested types must too. Missing keys leave numbers at 0 and strings, lists
 * and objects null.
 */
package com.zenroza.biosphere.bean.question;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionDetailBean implements Serializable {

    @SerializedName("remark")
    public String remark;
    /**
     * A JSON array of strings here, whereas QuestionBean reads images as one String.
     */
    @SerializedName("images")
    public List<String> images;
    @SerializedName("id")
    public int id;
    @SerializedName("reply_num")
    public int replyNum;
    @SerializedName("collect_status")
    public int collectStatus;
    @SerializedName("head_img")
    public String headImg;
    @SerializedName("like_num")
    public int likeNum;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("collect_num")
    public int collectNum;
    @SerializedName("user_type")
    public int userType;
    @SerializedName("circle")
    public Circle circle;
    /**
     * Declared long so numbers above int's range still parse instead of making Gson fail.
     */
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("attention_status")
    public int attentionStatus;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("cate_nam")
    public String cateNam;
    @SerializedName("title")
    public String title;
    @SerializedName("cate_id")
    public int cateId;
    @SerializedName("user_label")
    public String userLabel;
    @SerializedName("alike_answer")
    public int alikeAnswer;
    /**
     * Typed as Object, so Gson builds a generic value for it, such as a map for a JSON object, and
     * callers must cast or convert it.
     */
    @SerializedName("question_info")
    public Object questionInfo;
    @SerializedName("comment_num")
    public int commentNum;
    /**
     * Null when reply_list is absent; check it before reading list or myReply.
     */
    @SerializedName("reply_list")
    public ReplyList replyList;

    public static class Circle implements Serializable{
        @SerializedName("is_join")
        public int isJoin;
        @SerializedName("id")
        public int id;
        @SerializedName("join_num")
        public int joinNum;
        @SerializedName("name")
        public String name;
        @SerializedName("thumb")
        public String thumb;
        @SerializedName("works_num")
        public int worksNum;
    }

    public static class QuestionInfo implements Serializable{
        @SerializedName("problem")
        public String problem;
        @SerializedName("id")
        public int id;
    }

    public static class ReplyList implements Serializable{
        @SerializedName("count")
        public int count;
        @SerializedName("page")
        public int page;
        @SerializedName("pageSize")
        public int pageSize;
        @SerializedName("list")
        public List<Reply> list;
        /**
         * Filled from the key first_info; the field can be renamed only while this annotation
         * stays the same.
         */
        @SerializedName("first_info")
        public Reply myReply;
    }

    public static class Reply implements Serializable{
        @SerializedName("attention_status")
        public int attentionStatus;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("reply_images")
        public List<String> replyImages;
        @SerializedName("answer_id")
        public int answerId;
        @SerializedName("alike_answer")
        public int alikeAnswer;
        /**
         * A single TwoList object, so the JSON must send an object under two_list; an array there
         * makes Gson throw.
         */
        @SerializedName("two_list")
        public TwoList twoList;
        @SerializedName("like_num")
        public int likeNum;
        @SerializedName("comment_num")
        public int commentNum;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("reply")
        public String reply;
        @SerializedName("id")
        public int id;
        @SerializedName("user_label")
        public String userLabel;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("user_type")
        public int userType;
    }

    /**
     * A much smaller shape than Reply, holding only content, id, user_id and user_name.
     */
    public static class TwoList implements Serializable{
        @SerializedName("content")
        public String content;
        @SerializedName("id")
        public int id;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_name")
        public String userName;
    }

}
