/*
 * One bean for every kind of content found by a circle search, so it merges the JSON fields of
 * videos, questions, courses, notes and data files. Gson fills only the fields present in each
 * response and leaves the rest null or 0. getItemType returns types, which must equal one of the
 * TYPE_ constants (1 to 5) for a multi-type adapter to find a layout. types has no
 * @SerializedName, so Gson binds it only from a JSON key named exactly types; otherwise the caller
 * must assign it.
 */
package com.zenroza.biosphere.bean.socialcircle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.zenroza.biosphere.bean.docs.FileInfoItem;

import java.io.Serializable;
import java.util.List;

public class SearchSocialCircleItemBean implements Serializable, MultiItemEntity {

    /**
     * Defaults to 0, which matches none of the TYPE_ constants until it is set.
     */
    public int types;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_QUESTION = 2;
    public static final int TYPE_COURSE = 3;
    public static final int TYPE_NOTE = 4;
    public static final int TYPE_DATA = 5;

    @SerializedName("head_img")
    public String headImg;

    @SerializedName("user_type")
    public int userType;

    /**
     * Both applyInfo and courseApplyInfo hold Object elements, so Gson fills them with generic
     * maps, lists or primitives.
     */
    @SerializedName("apply_info")
    public List<Object> applyInfo;

    @SerializedName("file_info")
    public List<FileInfoItem> fileInfo;

    @SerializedName("cate_id")
    public int cateId;

    @SerializedName("attention_status")
    public int attentionStatus;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("user_id")
    public int userId;

    @SerializedName("collect_num")
    public int collectNum;

    @SerializedName("like_num")
    public int likeNum;

    @SerializedName("price")
    public String price;

    @SerializedName("alike_num")
    public int alikeNum;

    @SerializedName("comment_num")
    public int commentNum;

    @SerializedName("share_num")
    public int shareNum;

    @SerializedName("title")
    public String title;

    @SerializedName("id")
    public int id;

    @SerializedName("is_activity")
    public int isActivity;

    /**
     * cateName and cateNam bind two different JSON keys, "cate_name" and "cate_nam"; which one
     * gets filled depends on the response, so readers may need to check both.
     */
    @SerializedName("cate_name")
    public String cateName;

    @SerializedName("user_label")
    public String userLabel;


    @SerializedName("cate_nam")
    public String cateNam;


    @SerializedName("remark")
    public String remark;

    @SerializedName("image")
    public String image;

    @SerializedName("live_date")
    public long liveDate;

    @SerializedName("live_id")
    public int liveId;

    /**
     * Nested object carrying the live session status and start time.
     */
    public static class LiveInfo implements Serializable {
        @SerializedName("live_status")
        public int liveStatus;

        @SerializedName("start_time")
        public long startTime;
    }

    /**
     * Gson fills liveInfo from the JSON object under the key "live_name"; if that key is missing,
     * liveInfo stays null.
     */
    @SerializedName("live_name")
    public LiveInfo liveInfo;

    @SerializedName("create_time")
    public long createTime;

    @SerializedName("video_path")
    public String videoPath;

    @SerializedName("thumb_image")
    public String thumbImage;

    @SerializedName("collect_status")
    public int collectStatus;

    @SerializedName("course_id")
    public int courseId;

    @SerializedName("course_label")
    public String courseLabel;

    /**
     * The JSON key "course_name" holds an object with an id and title, decoded into CourseInfo
     * below.
     */
    @SerializedName("course_name")
    public CourseInfo courseInfo;

    public static class CourseInfo implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("title")
        public String title;
    }

    @SerializedName("course_apply_info_data")
    public List<Object> courseApplyInfo;

    @SerializedName("alike_status")
    public int alikeStatus;

    /**
     * A String here, unlike the Object images in SearchNoteBean, so a JSON array under this key
     * makes Gson throw a JsonSyntaxException.
     */
    @SerializedName("images")
    public String images;

    @SerializedName("reply_num")
    public int replyNum;


    /**
     * type is the JSON type field and is separate from types, which drives getItemType.
     */
    @SerializedName("type")
    public int type;

    @SerializedName("collection_num")
    public int collectionNum;

    @SerializedName("apply_size")
    public int applySize;

    @SerializedName("user_relation")
    public String userRelation;

    /**
     * Returns types, not the JSON type field, so the layout depends only on types.
     */
    @Override
    public int getItemType() {
        return types;
    }

}
