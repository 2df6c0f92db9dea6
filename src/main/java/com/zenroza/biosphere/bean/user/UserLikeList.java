/*
 * Holds a list of user items of several kinds plus per-kind totals in Count. Each UserLikeItem is
 * a MultiItemEntity from the com.chad adapter library, so a multi-type adapter picks its layout
 * from getItemType. isSameAs compares two items field by field. Gson fills the annotated fields,
 * while itemType, isSelect and isEnableEdit carry no SerializedName.
 */
package com.zenroza.biosphere.bean.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.zenroza.biosphere.bean.docs.FileInfoItem;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class UserLikeList implements Serializable {

    @SerializedName("count")
    public Count count;
    @SerializedName("list")
    public List<UserLikeItem> list;

    public static class UserLikeItem implements MultiItemEntity, Serializable {

        /**
         * Kind codes; 3 is skipped, so a value of 3 matches none of these constants.
         */
        public static final int VIDEO = 1;
        public static final int QUESTION = 2;
        public static final int NOTE = 4;
        public static final int DATA = 5;

        @SerializedName("alike_num")
        public int alikeNum;
        @SerializedName("apply_info")
        public List<Object> applyInfo;
        @SerializedName("attention_status")
        public int attentionStatus;
        @SerializedName("cate_id")
        public int cateId;
        /**
         * Read from the cate_nam key, not cate_name, so a response that only sends cate_name
         * leaves this null.
         */
        @SerializedName("cate_nam")
        public String cateName;
        @SerializedName("collect_num")
        public int collectNum;
        @SerializedName("collection_num")
        public int collectionNum;
        @SerializedName("comment_num")
        public int commentNum;
        @SerializedName("file_info")
        public List<FileInfoItem> fileInfo;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("id")
        public int id;
        @SerializedName("image")
        public String image;
        /**
         * A single string from the images key, separate from image, and compared as plain text in
         * isSameAs.
         */
        @SerializedName("images")
        public String images;
        @SerializedName("is_activity")
        public int isActivity;

        /**
         * Returned by getItemType; with no SerializedName it stays 0, which none of the kind
         * constants equals, unless code sets it or the JSON has an itemType key.
         */
        public int itemType;
        @SerializedName("like_num")
        public int likeNum;
        @SerializedName("price")
        public String price;
        @SerializedName("question_id")
        public int questionId;
        /**
         * Both flags are compared in isSameAs, so toggling selection or edit mode on one copy
         * makes it differ from the other.
         */
        public boolean isSelect = false;
        public boolean isEnableEdit = false;
        @SerializedName("remark")
        public String remark;
        @SerializedName("reply_num")
        public int replyNum;
        @SerializedName("share_num")
        public int shareNum;
        @SerializedName("thumb_image")
        public String thumbImage;
        @SerializedName("title")
        public String title;
        @SerializedName("type")
        public int type;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("user_type")
        public int userType;
        @SerializedName("user_label")
        public String userLabel;

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Returns true only if every checked field matches: a null newItem gives false, the
         * applyInfo and fileInfo lists are checked first, then ids, counters, flags and strings.
         * likeNum, questionId and itemType are not compared, so two items that differ only in
         * those count as the same.
         */
        public boolean isSameAs(UserLikeItem newItem) {
            if (newItem == null) {
                return false;
            }
            // If one applyInfo is null and the other is not, the method returns false; if both are
            // null, this check passes.
            List<Object> _applyInfo = newItem.applyInfo;
            // When both applyInfo lists are non-null, they must have the same size and equal
            // elements in order.
            if (!(applyInfo == null && _applyInfo == null ||
                    applyInfo != null && _applyInfo != null &&
                                    applyInfo.equals(_applyInfo))) {
                return false;
            }
            // Skipped when both lists are null; one null, or a size mismatch such as 2 items
            // against 3, returns false; otherwise each pair at the same index must pass
            // FileInfoItem.isSameAs.
            List<FileInfoItem> _fileInfo = newItem.fileInfo;
            if (fileInfo != null || _fileInfo != null) {
                if (fileInfo == null || _fileInfo == null || fileInfo.size() != _fileInfo.size()) {
                    return false;
                }
                for (int i = 0; i < fileInfo.size(); i++) {
                    if (!fileInfo.get(i).isSameAs(_fileInfo.get(i))) {
                        return false;
                    }
                }
            }
            // Objects.equals treats two null strings as equal and null against non-null as
            // different.
            return newItem.id == id &&
                            newItem.userId == userId &&
                            newItem.isSelect == isSelect &&
                            newItem.isEnableEdit == isEnableEdit &&
                            newItem.type == type &&
                            newItem.alikeNum == alikeNum &&
                            newItem.attentionStatus == attentionStatus &&
                            newItem.cateId == cateId &&
                            newItem.collectionNum == collectionNum &&
                            newItem.collectNum == collectNum &&
                            newItem.commentNum == commentNum &&
                            newItem.replyNum == replyNum &&
                            newItem.shareNum == shareNum &&
                            newItem.userType == userType &&
                            newItem.isActivity == isActivity &&
                            Objects.equals(newItem.cateName, cateName) &&
                            Objects.equals(newItem.headImg, headImg) &&
                            Objects.equals(newItem.images, images) &&
                            Objects.equals(newItem.image, image) &&
                            Objects.equals(newItem.price, price) &&
                            Objects.equals(newItem.remark, remark) &&
                            Objects.equals(newItem.title, title) &&
                            Objects.equals(newItem.thumbImage, thumbImage) &&
                            Objects.equals(newItem.userLabel, userLabel) &&
                            Objects.equals(newItem.userName, userName);
        }
    }


    /**
     * Four totals keyed answer, data, note and video; they arrive separately from list, so they
     * need not match its size.
     */
    public static class Count implements Serializable {

        @SerializedName("answer")
        public int answer;
        @SerializedName("data")
        public int data;
        @SerializedName("note")
        public int note;
        @SerializedName("video")
        public int video;
    }

}
