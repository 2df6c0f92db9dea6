/*
 * Gson-mapped search result for a document entry; its boxed numbers are null when a key is absent.
 */
package com.zenroza.biosphere.entity.search;

import com.google.gson.annotations.SerializedName;
import com.zenroza.biosphere.entity.docs.FileInfoItem;

import java.util.List;

public class SearchDocsBean {
    @SerializedName("id")
    public Integer id;
    @SerializedName("cate_id")
    public Integer cateId;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("user_type")
    public Integer userType;
    @SerializedName("attention_status")
    public Integer attentionStatus;
    @SerializedName("collect_num")
    public Integer collectNum;
    @SerializedName("title")
    public String title;
    /**
     * Kept as text, so the price arrives exactly as the response formats it.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_label")
    public String userLabel;
    @SerializedName("head_img")
    public String headImg;
    @SerializedName("file_info")
    public List<FileInfoItem> fileInfo;
    /**
     * The elements are untyped: Gson turns JSON objects into maps, numbers into Double and strings
     * into String.
     */
    @SerializedName("apply_info")
    public List<Object> applyInfo;
    @SerializedName("like_num")
    public Integer likeNum;
}
