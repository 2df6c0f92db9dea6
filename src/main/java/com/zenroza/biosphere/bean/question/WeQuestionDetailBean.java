/*
 * Models a question detail response parsed by Gson: the top-level fields describe the question,
 * and the reply_list array is bound to answerList as nested Answer objects. All fields are
 * read-only except collectStatus on the question and attentionStatus on each Answer, which can be
 * changed in place after parsing. Missing keys leave primitives at 0 and Strings and lists at
 * null, so answerList and images need null checks before iteration.
 */
package com.zenroza.biosphere.bean.question;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeQuestionDetailBean {
    @SerializedName("user_name")
    private String userName;
    @SerializedName("like_num")
    private int likeNum;
    @SerializedName("alike_answer")
    private int aLikeAnswer;
    @SerializedName("comment_num")
    private int commentNum;
    @SerializedName("attention_status")
    private int attentionStatus;
    @SerializedName("cate_id")
    private int cateId;
    @SerializedName("remark")
    private String remark;
    @SerializedName("images")
    private List<String> images;
    @SerializedName("title")
    private String title;
    @SerializedName("reply_num")
    private int replyNum;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("cate_nam")
    private String cateNam;
    @SerializedName("id")
    private int id;
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("collect_num")
    private int collectNum;
    @SerializedName("collect_status")
    private int collectStatus;
    /**
     * Held as long here, while Answer.createTime is an int, so the two timestamps cannot be
     * assumed to share a type when compared or formatted.
     */
    @SerializedName("create_time")
    private long createTime;
    /**
     * The field name differs from the JSON key. The annotation, not the name, decides the binding,
     * so reply_list must stay in the annotation.
     */
    @SerializedName("reply_list")
    private List<Answer> answerList;

    public int getCollectStatus() {
        return collectStatus;
    }

    /**
     * The only setter on the question itself. Updating it does not touch collectNum, so the caller
     * must adjust the count and the status together.
     */
    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public List<String> getImages() {
        return images;
    }

    public long getCreateTime() {
        return createTime;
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

    public List<Answer> getAnswerList() {
        return answerList;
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

    public int getaLikeAnswer() {
        return aLikeAnswer;
    }

    public int getId() {
        return id;
    }

    /**
     * One entry of reply_list with its own attentionStatus. Updating one entry leaves other
     * entries for the same userId unchanged until each is set.
     */
    public static class Answer {
        @SerializedName("attention_status")
        private int attentionStatus;
        /**
         * Parsed with Gson's int adapter, so a number outside int range makes the whole response
         * fail with a JsonSyntaxException.
         */
        @SerializedName("create_time")
        private int createTime;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("head_img")
        private String headImg;
        @SerializedName("id")
        private int id;
        @SerializedName("reply")
        private String reply;
        @SerializedName("answer_id")
        private int answerId;
        @SerializedName("reply_images")
        private List<String> replyImages;
        @SerializedName("collect_num")
        private int collectNum;
        @SerializedName("comment_num")
        private int commentNum;


        public int getCommentNum() {
            return commentNum;
        }

        public int getAttentionStatus() {
            return attentionStatus;
        }

        public void setAttentionStatus(int attentionStatus) {
            this.attentionStatus = attentionStatus;
        }

        public List<String> getReplyImages() {
            return replyImages;
        }

        public int getCreateTime() {
            return createTime;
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

        public int getCollectNum() {
            return collectNum;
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
    }

}
