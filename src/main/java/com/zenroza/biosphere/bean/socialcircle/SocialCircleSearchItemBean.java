/*
 * Content item from a circle search shown in a multi-type list. Unlike SearchSocialCircleItemBean,
 * types is bound to the JSON key "types", so the server response itself picks the row layout
 * through getItemType. Only the video, question and note constants are declared, with the values
 * 1, 2 and 4.
 */
package com.zenroza.biosphere.bean.socialcircle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SocialCircleSearchItemBean implements MultiItemEntity, Serializable {

    public static final int TYPE_VIDEO = 1;

    public static final int TYPE_QUESTION = 2;

    /**
     * These values match SearchSocialCircleItemBean, where 3 is TYPE_COURSE; this class declares
     * no constant for 3.
     */
    public static final int TYPE_NOTE = 4;

    @SerializedName("alike_num")
    public int alikeNum;

    @SerializedName("collect_num")
    public int collectNum;

    @SerializedName("like_num")
    public int likeNum;

    @SerializedName("comment_num")
    public int commentNum;

    @SerializedName("title")
    public String title;

    @SerializedName("id")
    public int id;

    @SerializedName("reply_num")
    public int replyNum;

    @SerializedName("type")
    public int type;

    @SerializedName("types")
    public int types;

    @SerializedName("collection_num")
    public int collectionNum;

    @SerializedName("head_img")
    public String headImg;

    @SerializedName("user_type")
    public int userType;

    @SerializedName("user_id")
    public int userId;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("remark")
    public String remark;

    @SerializedName("attention_status")
    public int attentionStatus;

    /**
     * An int here but a long in SearchSocialCircleItemBean; a JSON value outside the int range
     * makes Gson throw.
     */
    @SerializedName("create_time")
    public int createTime;

    @SerializedName("user_label")
    public String userLabel;

    @SerializedName("image")
    public String image;

    /**
     * Returns the JSON types value; a value other than 1, 2 or 4 has no matching constant here.
     */
    @Override
    public int getItemType() {
        return types;
    }
}
