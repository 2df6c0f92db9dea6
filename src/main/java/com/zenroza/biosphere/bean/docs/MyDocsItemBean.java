/*
 * Gson model of one entry in the user's own document list: uploader fields, counters, price, a
 * status flag, an order id and attached files.
 */
package com.zenroza.biosphere.bean.docs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyDocsItemBean {
    @SerializedName("id")
    public int id;

    @SerializedName("data_id")
    public int dataId;

    @SerializedName("title")
    public String title;

    @SerializedName("head_img")
    public String headImg;

    @SerializedName("file_id")
    public String fileId;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("user_label")
    public String userLabel;

    @SerializedName("user_type")
    public int userType;

    @SerializedName("price")
    public String price;

    @SerializedName("status")
    public int status;

    @SerializedName("user_id")
    public int userId;

    @SerializedName("view_num")
    public int viewNum;

    @SerializedName("collect_num")
    public int collectNum;

    @SerializedName("like_num")
    public int likeNum;

    /**
     * A String, so the order identifier keeps any leading zeros or letters exactly as sent.
     */
    @SerializedName("order_id")
    public String orderId;

    @SerializedName("file_info")
    public List<FileInfoItem> fileInfo;

}
