/*
 * Holds one entry of a user's works as Gson fills it from JSON, with the same field set as
 * AllCollect except that the category key is cate_name. getItemType returns itemType, which
 * selects the adapter row layout. Serializable lets entries be passed whole.
 */
package com.zenroza.biosphere.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.zenroza.biosphere.bean.docs.FileInfoItem;

import java.io.Serializable;
import java.util.List;

public class AllWorks implements MultiItemEntity, Serializable {

    /**
     * Codes run 1 to 6, with NOTE at 2 and ANSWER at 4. AllCollect and AllItem use 2 for QUESTION
     * and 4 for NOTE, so values must not be mixed across these classes.
     */
    public static final int VIDEO = 1; // 视频
    public static final int NOTE = 2; // 笔记
    public static final int QUESTION = 3; // 提问
    public static final int ANSWER = 4; // 回答
    public static final int COURSE = 5; // 课程
    public static final int DATA = 6; // 资料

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
    @SerializedName("cate_name")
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
     * Stored as a String under course_apply_info, as in AllCollect.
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
    public int itemType;// 数据类型：1视频、2笔记、3提问、4回答、5课程、6资料

    /**
     * Both flags default to false for every newly built entry.
     */
    public boolean isSelect = false;
    public boolean isEnableEdit = false;

    @Override
    public int getItemType() {
        return itemType;
    }
}
