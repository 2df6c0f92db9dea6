/*
 * Holds one list entry filled by Gson from JSON, with each field taken from its SerializedName
 * key. getItemType returns the parsed types value, so the JSON itself picks the adapter layout for
 * each row. The class is Serializable, so entries can be passed whole between components.
 */
package com.zenroza.biosphere.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.zenroza.biosphere.bean.docs.FileInfoItem;

import java.io.Serializable;
import java.util.List;

public class AllItem implements MultiItemEntity, Serializable {

    /**
     * VIDEO through DATA use the same codes 1 to 5 as AllCollect. NO_MORE_DATA is -1, outside that
     * range, so it cannot clash with any kind code.
     */
    public static final int VIDEO = 1;
    public static final int NOTE = 4;
    public static final int QUESTION = 2;
    public static final int COURSE = 3;
    public static final int DATA = 5;
    public static final int NO_MORE_DATA = -1;

    @SerializedName("head_img")
    public String headImg;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_type")
    public int userType;
    @SerializedName("remark")
    public String remark;
    @SerializedName("cate_nam")
    public String cateNam;
    @SerializedName("thumb_image")
    public String thumbImage;
    @SerializedName("title")
    public String title;
    @SerializedName("like_num")
    public int likeNum;
    @SerializedName("share_num")
    public int shareNum;
    @SerializedName("comment_num")
    public int commentNum;
    @SerializedName("reply_num")
    public int replyNum;
    @SerializedName("collection_num")
    public int collectionNum;
    @SerializedName("collect_num")
    public int collectNum;
    /**
     * The field is spelled aLikeNum here, though the key is alike_num, the same key the other
     * entities map to alikeNum.
     */
    @SerializedName("alike_num")
    public int aLikeNum;
    @SerializedName("attention_status")
    public int attentionStatus;
    @SerializedName("video_path")
    public String videoPath;
    @SerializedName("duration")
    public int duration;
    @SerializedName("video_size")
    public int videoSize;
    @SerializedName("images")
    public String images;
    @SerializedName("total_time")
    public int totalTime;
    @SerializedName("total_section")
    public int totalSection;
    @SerializedName("file_info")
    public List<FileInfoItem> fileInfo;
    /**
     * The key course_apply_info_data is mapped to a List, unlike the String course_apply_info in
     * AllCollect and AllWorks.
     */
    @SerializedName("course_apply_info_data")
    public List<Object> courseApplyInfo;
    @SerializedName("price")
    public String price;
    @SerializedName("sign_up")
    public int signUp;
    @SerializedName("sign_down")
    public int signDown;
    @SerializedName("sign_time")
    public String signTime;
    @SerializedName("apply_size")
    public int applySize;
    @SerializedName("apply_info")
    public List<Object> applyInfo;
    @SerializedName("cate_id")
    public int cateId;
    /**
     * createTime is an int here, so the JSON value must be numeric for Gson to parse it.
     */
    @SerializedName("create_time")
    public int createTime;
    @SerializedName("is_activity")
    public int isActivity;
    @SerializedName("course_label")
    public String courseLabel;
    @SerializedName("user_label")
    public String userLabel;
    /**
     * type and types are separate keys. Only types feeds getItemType, so a change to type alone
     * does not change the layout.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("types")
    public int types; // 列表项类型：1视频、2提问、3课程、4笔记、5资料
    @SerializedName("id")
    public int id;
    @SerializedName("question_id")
    public int questionId;
    @SerializedName("image")
    public String image;

    @Override
    public int getItemType() {
        return types;
    }
}
