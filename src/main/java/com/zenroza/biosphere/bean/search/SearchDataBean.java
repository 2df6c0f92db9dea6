/*
 * Carries one document search hit as Gson maps it from snake_case JSON keys. It combines the
 * uploader's profile fields, the item's like and collect counters and its attached file entries.
 * It is the element type of the list in SearchDocsListBean.
 */
package com.zenroza.biosphere.bean.search;

import com.google.gson.annotations.SerializedName;
import com.zenroza.biosphere.bean.docs.FileInfoItem;

import java.io.Serializable;
import java.util.List;

public class SearchDataBean implements Serializable {

        @SerializedName("head_img")
        public String headImg;

        @SerializedName("user_type")
        public int userType;

        /**
         * The element type is Object, so Gson fills it with generic maps, lists, strings or
         * doubles rather than typed beans.
         */
        @SerializedName("apply_info")
        public List<Object> applyInfo;

        @SerializedName("file_info")
        public List<FileInfoItem> fileInfo;

        @SerializedName("attention_status")
        public int attentionStatus;

        @SerializedName("id")
        public int id;

        @SerializedName("title")
        public String title;

        @SerializedName("user_label")
        public String userLabel;

        @SerializedName("user_name")
        public String userName;

        @SerializedName("cate_id")
        public int cateId;

        @SerializedName("user_id")
        public int userId;

        @SerializedName("is_activity")
        public int isActivity;

        @SerializedName("collect_num")
        public int collectNum;

        @SerializedName("like_num")
        public int likeNum;

        /**
         * Kept as a String, so the price value is passed on as text and is not parsed as a number
         * here.
         */
        @SerializedName("price")
        public String price;
}
