/*
 * Holds one document search result as Gson reads it, with each field bound to the JSON key in its
 * @SerializedName. Boxed fields stay null when their key is missing.
 */
package com.zenroza.biosphere.bean.search;

import com.google.gson.annotations.SerializedName;
import com.zenroza.biosphere.bean.docs.FileInfoItem;

import java.util.List;

public class SearchDocsBean {

    @SerializedName("cate_id")
    public Integer cateId;
    @SerializedName("collect_num")
    public Integer collectNum;
    @SerializedName("head_img")
    public String headImg;
    @SerializedName("like_num")
    public Integer likeNum;
    @SerializedName("price")
    public String price;
    @SerializedName("title")
    public String title;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("user_label")
    public String userLabel;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("attention_status")
    public Integer attentionStatus;
    @SerializedName("id")
    public Integer id;
    @SerializedName("user_type")
    public Integer userType;
    /**
     * Typed as Object, so Gson fills it with maps, lists, strings, doubles or booleans, which
     * callers must cast.
     */
    @SerializedName("apply_info")
    public List<Object> applyInfo;
    @SerializedName("file_info")
    public List<FileInfoItem> fileInfo;
}
