/*
 * Holds one collection entry as Gson fills it from JSON, with each annotated field read from its
 * SerializedName key. It acts as a multi-type adapter entity: getItemType returns itemType, which
 * picks the row layout. It is Serializable, so whole entries can travel through Java
 * serialization.
 */
package com.zenroza.biosphere.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.zenroza.biosphere.bean.docs.FileInfoItem;

import java.io.Serializable;
import java.util.List;

public class AllCollect implements MultiItemEntity, Serializable {

    /**
     * Codes 1 to 5 share their numbering with AllItem. AllWorks numbers the same kinds
     * differently, so these constants must not be compared against an AllWorks itemType.
     */
    public static final int VIDEO = 1;
    public static final int QUESTION = 2;
    public static final int COURSE = 3;
    public static final int NOTE = 4;
    public static final int DATA = 5;

    @SerializedName("id")
    public int id;
    @SerializedName("answer_id")
    public int answerId;
    @SerializedName("question_id")
    public int questionId;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("cate_id")
    public int cateId;
    @SerializedName("remark")
    public String remark;
    @SerializedName("images")
    public String images;
    @SerializedName("thumb_image")
    public String thumbImage;
    @SerializedName("total_time")
    public int totalTime;
    @SerializedName("total_section")
    public int totalSection;
    @SerializedName("is_activity")
    public int isActivity;
    @SerializedName("head_img")
    public String headImg;
    @SerializedName("title")
    public String title;
    @SerializedName("user_name")
    public String userName;
    /**
     * Read from the key cate_nam, while AllWorks reads cate_name. Copying a mapping between the
     * two classes must keep each key as it is.
     */
    @SerializedName("cate_nam")
    public String cateName;
    @SerializedName("image")
    public String image;
    @SerializedName("duration")
    public int duration;
    @SerializedName("like_num")
    public int likeNum;
    @SerializedName("share_num")
    public int shareNum;
    @SerializedName("comment_num")
    public int commentNum;
    @SerializedName("collection_num")
    public int collectionNum;
    @SerializedName("collect_num")
    public int collectNum;
    @SerializedName("alike_num")
    public int alikeNum;
    @SerializedName("section_sum")
    public int sectionSum;
    @SerializedName("sign_time")
    public String signTime;
    @SerializedName("price")
    public String price;
    @SerializedName("user_type")
    public int userType;
    @SerializedName("apply_size")
    public int applySize;
    @SerializedName("reply_num")
    public int replyNum;
    @SerializedName("file_info")
    public List<FileInfoItem> fileInfo;
    @SerializedName("apply_info")
    public List<Object> applyInfo;
    /**
     * Here course_apply_info is a String, while AllItem maps a List under the separate key
     * course_apply_info_data.
     */
    @SerializedName("course_apply_info")
    public String courseApplyInfo;
    @SerializedName("user_label")
    public String userLabel;
    @SerializedName("type")
    public int type;
    @SerializedName("attention_status")
    public int attentionStatus;
    @SerializedName("reply")
    public String reply;

    /**
     * getItemType returns this value, so it chooses the adapter's view type for the entry.
     */
    public int itemType;// 数据类型：1视频、2提问、3课程、4笔记、5资料

    /**
     * Both flags start as false and, being plain fields, travel with the entry when it is
     * serialized.
     */
    public boolean isSelect = false;
    public boolean isEnableEdit = false;

    @Override
    public int getItemType() {
        return itemType;
    }
}
