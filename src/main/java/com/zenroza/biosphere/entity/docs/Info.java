/*
 * Holds one comment record with private fields and getters only. With no setters or constructor
 * arguments, the values can only be filled by Gson through reflection from the annotated keys. It
 * covers the same keys as DocsCommentInfoBean.Info but uses different types for two of them.
 */
package com.zenroza.biosphere.entity.docs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Info {
    @SerializedName("comment_num")
    private Integer commentNum;
    @SerializedName("like_num")
    private Integer likeNum;
    /**
     * Typed List<Object>, so elements come back as whatever Gson builds for each JSON value, not
     * as typed Strings.
     */
    @SerializedName("images")
    private List<Object> images;
    @SerializedName("one_alike_answer")
    private Integer oneAlikeAnswer;
    /**
     * Integer here but Long in DocsCommentInfoBean.Info. A value above 2147483647 makes Gson fail
     * on this class while the other class still accepts it.
     */
    @SerializedName("create_time")
    private Integer createTime;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("user_label")
    private String userLabel;
    @SerializedName("type")
    private Integer type;
    @SerializedName("content")
    private String content;
    @SerializedName("one_attention_status")
    private Integer oneAttentionStatus;
    @SerializedName("user_type")
    private Integer userType;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("data_id")
    private Integer dataId;
    @SerializedName("id")
    private Integer id;

    /**
     * Each getter returns the field as parsed, with null when its key was absent; no defaults are
     * applied.
     */
    public Integer getCommentNum() {
        return commentNum;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    /**
     * Returns the list reference itself, so changes made by the caller also change this object.
     */
    public List<Object> getImages() {
        return images;
    }

    public Integer getOneAlikeAnswer() {
        return oneAlikeAnswer;
    }

    public Integer getCreateTime() {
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

    public Integer getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public Integer getOneAttentionStatus() {
        return oneAttentionStatus;
    }

    public Integer getUserType() {
        return userType;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getDataId() {
        return dataId;
    }

    public Integer getId() {
        return id;
    }
}
