/*
 * Describes one note in the search results as Gson maps it from JSON. It holds the author's
 * profile, the title and remark, the category, the share, comment, like and collect counters, and
 * the image data.
 */
package com.zenroza.biosphere.bean.search;

import com.google.gson.annotations.SerializedName;

public class SearchNoteBean {
    @SerializedName("head_img")
    public String headImg;

    @SerializedName("title")
    public String title;

    @SerializedName("share_num")
    public int shareNum;

    @SerializedName("comment_num")
    public int commentNum;

    @SerializedName("user_type")
    public int userType;

    @SerializedName("user_label")
    public String userLabel;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("attention_status")
    public int attentionStatus;

    /**
     * Bound to the JSON key "cate_nam" exactly, so a response that uses any other key leaves
     * cateName null.
     */
    @SerializedName("cate_nam")
    public String cateName;

    @SerializedName("id")
    public int id;

    @SerializedName("cate_id")
    public int cateId;

    @SerializedName("user_id")
    public int userId;

    /**
     * Typed as Object, so Gson yields generic maps, lists or primitives here and callers must
     * check the runtime type before use.
     */
    @SerializedName("images")
    public Object images;

    @SerializedName("like_num")
    public int likeNum;

    @SerializedName("collect_num")
    public int collectNum;

    @SerializedName("remark")
    public String remark;

    @SerializedName("image")
    public String image;
}
