/*
 * Holds one entry from the user's own document list, parsed by Gson. It has both id and data_id,
 * and status, views, likes and its files read through the shared FileInfoItem type. Unlike
 * DocsListItem it is not Serializable and uses boxed Integers.
 */
package com.zenroza.biosphere.entity.docs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyDocsItemBean {

    @SerializedName("id")
    public Integer id;
    /**
     * A separate key from "id"; the two carry different values.
     */
    @SerializedName("data_id")
    public Integer dataId;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_type")
    public Integer userType;
    @SerializedName("user_label")
    public String userLabel;
    @SerializedName("head_img")
    public String headImg;
    @SerializedName("status")
    public Integer status;
    @SerializedName("view_num")
    public Integer viewNum;
    @SerializedName("collect_num")
    public Integer collectNum;
    @SerializedName("like_num")
    public Integer likeNum;
    @SerializedName("file_id")
    public String fileId;
    @SerializedName("price")
    public String price;
    @SerializedName("title")
    public String title;
    /**
     * Reuses FileInfoItem, so each file here also has the client-side download fields, which start
     * at their defaults.
     */
    @SerializedName("file_info")
    public List<FileInfoItem> fileInfo;
}
