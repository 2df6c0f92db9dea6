/*
 * Holds a page of document list items, parsed by Gson. Both levels implement Serializable, and the
 * items' file entries use the Serializable FileInfoItem, so a loaded page can be serialized whole.
 * The numbers here are primitive ints, so keys missing from the JSON read as 0 instead of null.
 */
package com.zenroza.biosphere.entity.docs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DocsListBean implements Serializable {

    /**
     * A count of 0 can mean either an empty result or a missing key; the two cannot be told apart
     * here.
     */
    @SerializedName("count")
    public int count;
    @SerializedName("page")
    public int page;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("list")
    public List<DocsListItem> list;

    /**
     * Serializable, like the outer bean, so a filled list can be serialized with it.
     */
    public static class DocsListItem implements Serializable {

        @SerializedName("collect_num")
        public int collectNum;
        @SerializedName("file_id")
        public String fileId;
        @SerializedName("head_img")
        public String headImg;
        /**
         * Primitive, so a missing "id" gives 0, which callers cannot tell apart from a real id of
         * 0.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("like_num")
        public int likeNum;
        @SerializedName("price")
        public String price;
        @SerializedName("title")
        public String title;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_label")
        public String userLabel;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_type")
        public int userType;
        @SerializedName("view_num")
        public int viewNum;
        /**
         * Elements are untyped Objects, so Gson fills them with generic maps or lists.
         */
        @SerializedName("apply_info")
        public List<Object> applyInfo;
        @SerializedName("file_info")
        public List<FileInfoItem> fileInfo;
    }
}
