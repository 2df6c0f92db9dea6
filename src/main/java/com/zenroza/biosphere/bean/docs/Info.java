/*
 * Gson model of a top comment with private fields and getters only, so values enter through Gson's
 * reflection and nothing here changes them. It reads the same keys as the nested Info in
 * DocsCommentInfoBean but is a separate class with different field types.
 */
package com.zenroza.biosphere.bean.docs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Info {
    /**
     * likeNum : 0
     * commentNum : 0
     * is_share : 0
     * one_alike_answer : 0
     * type : 1
     * create_time : 1689562983
     * user_label :
     * content : 好文档好文档
     * images : []
     * one_attention_status : 2
     * id : 4
     * user_type : 1
     * user_id : 345
     * data_id : 1
     */

    @SerializedName("comment_num")
    private int commentNum;
    @SerializedName("one_alike_answer")
    private int oneAlikeAnswer;
    @SerializedName("data_id")
    private int dataId;
    @SerializedName("content")
    private String content;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("user_type")
    private int userType;
    @SerializedName("user_label")
    private String userLabel;
    @SerializedName("like_num")
    private int likeNum;
    /**
     * The element type is Object, so Gson yields its generic types, for example strings for string
     * entries.
     */
    @SerializedName("images")
    private List<Object> images;
    @SerializedName("id")
    private int id;
    @SerializedName("one_attention_status")
    private int oneAttentionStatus;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("type")
    private int type;
    /**
     * Stored as an int, so values must fit the 32-bit int range; the sample value 1689562983 does.
     */
    @SerializedName("create_time")
    private int createTime;

    public int getCommentNum() {
        return commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public List<Object> getImages() {
        return images;
    }

    public int getOneAlikeAnswer() {
        return oneAlikeAnswer;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getOneAttentionStatus() {
        return oneAttentionStatus;
    }

    public int getUserType() {
        return userType;
    }

    public int getUserId() {
        return userId;
    }

    public int getDataId() {
        return dataId;
    }

    public int getId() {
        return id;
    }
}
