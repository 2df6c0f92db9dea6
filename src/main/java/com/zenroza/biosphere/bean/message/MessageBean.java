/*
 * Models the message home page returned as JSON: five unread counters plus a list of Message
 * entries, each mapped from a snake-case key by Gson's SerializedName. The outer bean is
 * read-only, and only a Message's status and course type can be changed after parsing. Both the
 * bean and its entries are Serializable, so a parsed page can be passed whole through Java
 * serialization.
 */
package com.zenroza.biosphere.bean.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 消息主页信息
 */
public class MessageBean implements Serializable {
    /**
     * Fixed serialization id, so serialized forms stay readable across rebuilds as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = -6006516561329723879L;
    /**
     * 收藏未读数量
     */
    @SerializedName("collect_read_num")
    private int collectReadNum;
    
    
    /**
     * 评论未读数量
     */
    @SerializedName("comment_read_num")
    private int commentReadNum;
    
    /**
     * 回复未读数量
     */
    @SerializedName("reply_read_num")
    private int replyReadNum;
    /**
     * 消息列表
     */
    @SerializedName("list")
    private List<Message> messages;
    /**
     * 邀请加入
     */
    @SerializedName("invite_read_num")
    private int inviteReadNum;
    
    
    /**
     * 点赞未读数量
     */
    @SerializedName("alike_read_num")
    private int alikeReadNum;
    
    
    /**
     * Each counter getter returns 0 when its key was absent from the JSON, since Gson leaves
     * primitive fields at their default.
     */
    public int getCollectReadNum() {
        return collectReadNum;
    }
    
    public int getCommentReadNum() {
        return commentReadNum;
    }
    
    public int getReplyReadNum() {
        return replyReadNum;
    }
    
    
    /**
     * Returns the field mapped from the key "list"; it is null when that key is missing, so
     * callers should check before iterating.
     */
    public List<Message> getList() {
        return messages;
    }
    
    public int getInviteReadNum() {
        return inviteReadNum;
    }
    
    public int getAlikeReadNum() {
        return alikeReadNum;
    }
    
    /**
     * Serializable like the enclosing class, since ArrayList serializes its elements when a
     * MessageBean with a non-null list is serialized.
     */
    public static class Message implements Serializable {
        @SerializedName("id")
        private int id;
        
        @SerializedName("source_id")
        private int sourceId;
        
        @SerializedName("title")
        private String title;
        
        @SerializedName("type")
        private int type;
        
        @SerializedName("to_user_id")
        private int toUserId;
        
        @SerializedName("content")
        private String content;
        
        @SerializedName("source")
        private int source;
        
        /**
         * Held as long, so time values beyond the int range still fit; a missing key gives 0.
         */
        @SerializedName("create_time")
        private long createTime;
        
        @SerializedName("status")
        private int status;
        
        @SerializedName("course_type")
        private int courseType;
        
        public long getCreateTime() {
            return createTime;
        }
        
        public int getToUserId() {
            return toUserId;
        }
        
        public int getId() {
            return id;
        }
        
        public int getSource() {
            return source;
        }
        
        public int getSourceId() {
            return sourceId;
        }
        
        public String getTitle() {
            return title;
        }
        
        public int getType() {
            return type;
        }
        
        public String getContent() {
            return content;
        }
        
        public int getStatus() {
            return status;
        }
        
        /**
         * setStatus and setCourseType are the only setters on a Message; they change this parsed
         * object in memory without touching the JSON it came from.
         */
        public void setStatus(int status) {
            this.status = status;
        }
        
        public int getCourseType() {
            return courseType;
        }
        
        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }
    }
}
