/*
 * Gson model of a document's order view: the uploader's profile, the title, prices and file list,
 * plus the nested order and activity records.
 */
package com.zenroza.biosphere.bean.docs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable order view of a document; the nested OrderInfo and ActivityInfo are also
 * Serializable.
 */
public class DataOrderInfo implements Serializable {
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("user_label")
    public String userLabel;
    @SerializedName("user_type")
    public int userType;
    @SerializedName("head_img")
    public String headImg;
    @SerializedName("file_num")
    public int fileNum;
    @SerializedName("title")
    public String title;
    @SerializedName("price")
    public String price;
    @SerializedName("id")
    public int id;
    /**
     * Boxed Double rather than double, so it stays null when discounts_price is absent or null
     * instead of becoming 0.0; unboxing it without a null check throws NullPointerException.
     */
    @SerializedName("discounts_price")
    public Double discountsPrice;

    @SerializedName("file_info")
    public List<FileInfoItem> fileInfo;

    @SerializedName("order_info")
    public OrderInfo orderInfo;

    @SerializedName("activity_info")
    public ActivityInfo activityInfo;

    /**
     * Like the other price fields this is a String, unlike the two Double discounts, so any
     * arithmetic needs parsing first.
     */
    @SerializedName("my_price")
    public String myPrice;

    public static class OrderInfo implements Serializable {
        @SerializedName("discount_price")
        public String discountPrice;
        @SerializedName("id")
        public int id;
        @SerializedName("price")
        public String price;
        @SerializedName("is_discount")
        public int isDiscount;
        @SerializedName("type")
        public int type;
    }

    public static class ActivityInfo implements Serializable {
        /**
         * Also boxed, so a missing discount reads as null, not 0.0.
         */
        @SerializedName("discount")
        public Double discount;
        @SerializedName("id")
        public int id;
        @SerializedName("price")
        public String price;
        @SerializedName("type")
        public int type;
    }
}
