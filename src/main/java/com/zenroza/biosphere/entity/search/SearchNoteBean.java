/*
 * Gson-mapped search result for a note entry; its boxed numbers are null when a key is absent.
 */
package com.zenroza.biosphere.entity.search;

import com.google.gson.annotations.SerializedName;

public class SearchNoteBean {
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
    @SerializedName("collect_num")
    public Integer collectNum;
    @SerializedName("comment_num")
    public Integer commentNum;
    @SerializedName("cate_id")
    public Integer cateId;
    /**
     * The field name differs from its key cate_nam. Gson reads only the annotation, so the key
     * spelling must stay.
     */
    @SerializedName("cate_nam")
    public String cateName;
    @SerializedName("share_num")
    public Integer shareNum;
    @SerializedName("like_num")
    public Integer likeNum;
    @SerializedName("title")
    public String title;
    @SerializedName("remark")
    public String remark;
    /**
     * Declared as Object, so Gson keeps whatever JSON shape arrives: an array becomes a List, an
     * object becomes a map. Check the type before casting.
     */
    @SerializedName("images")
    public Object images;
    @SerializedName("image")
    public String image;
}
