/*
 * Models the answer detail response. Gson maps its answer key into a Question, its reply key into
 * an Answer and its comment array into a list of Comment, and each nested class binds its fields
 * to snake_case keys with @SerializedName. The outer object, Question and Answer are read-only
 * after parsing. Only Comment has setters, for alikeAnswer, likeNum and attentionStatus, so those
 * values can be updated in place. Missing keys leave primitives at 0 and references, including the
 * lists, at null.
 */
package com.zenroza.biosphere.bean.question;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeAnswerDetailBean {
    /**
     * JSON keys and field names cross over here: the answer key lands in question and the reply
     * key lands in answer. Renaming a field is harmless, but changing an annotation rebinds the
     * data.
     */
    @SerializedName("answer")
    private Question question;
    @SerializedName("reply")
    private Answer answer;
    @SerializedName("comment")
    private List<Comment> comment;

    public Question getQuestion() {
        return question;
    }

    public List<Comment> getComment() {
        return comment;
    }

    public Answer getAnswer() {
        return answer;
    }

    /**
     * Fields of one reply. attentionStatus is a boxed Integer, so it stays null when the key is
     * absent or null and must be checked before unboxing.
     */
    public static class Answer{
        @SerializedName("attention_status")
        private Integer attentionStatus;
        @SerializedName("head_img")
        private String headImg;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("reply_images")
        private List<String> replyImages;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("id")
        private int id;
        @SerializedName("reply")
        private String reply;
        @SerializedName("answer_id")
        private int answerId;
        /**
         * Stored as long, so a timestamp beyond int range still parses.
         */
        @SerializedName("create_time")
        private long createTime;

        public Integer getAttentionStatus() {
            return attentionStatus;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getUserName() {
            return userName;
        }

        public List<String> getReplyImages() {
            return replyImages;
        }

        public int getUserId() {
            return userId;
        }

        public int getId() {
            return id;
        }

        public String getReply() {
            return reply;
        }

        public int getAnswerId() {
            return answerId;
        }

        public long getCreateTime() {
            return createTime;
        }
    }


    /**
     * Fields of the question being answered, bound from the answer key; images arrives as a JSON
     * array of strings.
     */
    public static class Question{

        @SerializedName("id")
        private int id;
        @SerializedName("attention_status")
        private int attentionStatus;
        @SerializedName("collect_num")
        private int collectNum;
        @SerializedName("head_img")
        private String headImg;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("comment_num")
        private int commentNum;
        @SerializedName("collect_status")
        private int collectStatus;
        @SerializedName("like_num")
        private int likeNum;
        /**
         * A primitive int, so a missing alike_answer reads as 0, whereas Comment keeps the same
         * key as a nullable Integer.
         */
        @SerializedName("alike_answer")
        private int aLikeAnswer;
        @SerializedName("images")
        private List<String> images;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("cate_id")
        private int cateId;
        @SerializedName("cate_nam")
        private String cateNam;
        @SerializedName("reply_num")
        private int replyNum;
        @SerializedName("title")
        private String title;
        @SerializedName("remark")
        private String remark;
        @SerializedName("create_time")
        private long createTime;

        public int getCommentNum() {
            return commentNum;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getCateId() {
            return cateId;
        }

        public String getRemark() {
            return remark;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public String getTitle() {
            return title;
        }

        public int getAttentionStatus() {
            return attentionStatus;
        }

        public int getUserId() {
            return userId;
        }

        public String getCateNam() {
            return cateNam;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public int getId() {
            return id;
        }

        public int getCollectStatus() {
            return collectStatus;
        }

        public List<String> getImages() {
            return images;
        }

        public int getaLikeAnswer() {
            return aLikeAnswer;
        }

        public long getCreateTime() {
            return createTime;
        }
    }

    public static class Comment {
        @SerializedName("id")
        private int id;
        @SerializedName("attention_status")
        private int attentionStatus;
        /**
         * A boxed Integer that is null when the key is missing or null, and setAlikeAnswer can
         * also set it to null, so readers must check it before unboxing.
         */
        @SerializedName("alike_answer")
        private Integer alikeAnswer;
        @SerializedName("like_num")
        private int likeNum;
        @SerializedName("comment_num")
        private int commentNum;
        @SerializedName("head_img")
        private String headImg;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("content")
        private String content;
        /**
         * Held as int, unlike the long createTime of Question and Answer. Gson fails the whole
         * parse with a JsonSyntaxException if the number does not fit in an int.
         */
        @SerializedName("create_time")
        private int createTime;



        public Integer getAlikeAnswer() {
            return alikeAnswer;
        }
        public int getCommentNum() {
            return commentNum;
        }
        public int getLikeNum() {
            return likeNum;
        }
        public void setAlikeAnswer(Integer alikeAnswer) {
            this.alikeAnswer = alikeAnswer;
        }
        /**
         * Overwrites the parsed count directly. Nothing here keeps it in step with alikeAnswer, so
         * callers that change one must change the other themselves.
         */
        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }
        public int getAttentionStatus() {
            return attentionStatus;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setAttentionStatus(int attentionStatus) {
            this.attentionStatus = attentionStatus;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }

}
