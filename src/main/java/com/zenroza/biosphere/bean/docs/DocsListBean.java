/*
 * Gson model of one page of documents, where each summary item carries uploader fields, counters,
 * a price and its attached files.
 */
package com.zenroza.biosphere.bean.docs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable paged list whose item type also implements Serializable.
 */
public class DocsListBean implements Serializable {

    @SerializedName("page")
    public int page;

    @SerializedName("pageSize")
    public int pageSize;

    @SerializedName("count")
    public int count;

    @SerializedName("list")
    public List<DocsListItem> list;

    public static class DocsListItem implements Serializable {

        /**
         * The element type is Object, so Gson produces its generic types, and numbers become
         * Double by default.
         */
        @SerializedName("apply_info")
        public List<Object> applyInfo;

        @SerializedName("title")
        public String title;

        @SerializedName("head_img")
        public String headImg;

        @SerializedName("file_id")
        public String fileId;

        @SerializedName("id")
        public int id;

        @SerializedName("user_label")
        public String userLabel;

        @SerializedName("is_activity")
        public int isActivity;

        @SerializedName("user_id")
        public int userId;

        @SerializedName("view_num")
        public int viewNum;

        @SerializedName("collect_num")
        public int collectNum;

        @SerializedName("price")
        public String price;

        @SerializedName("user_type")
        public int userType;

        @SerializedName("like_num")
        public int likeNum;

        @SerializedName("user_name")
        public String userName;

        /**
         * Uses the same FileInfoItem type as the detail and order models, so isSameAs can compare
         * entries taken from any of them.
         */
        @SerializedName("file_info")
        public List<FileInfoItem> fileInfo;
    }
}
