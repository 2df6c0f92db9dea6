/*
 * Models a circle's detail response as Gson-mapped objects: an Info header and a paged WorkList of
 * Work entries. Work implements MultiItemEntity, so a multi-type adapter picks each row's layout
 * from getItemType, which returns the numeric `types` field. The TYPE_* constants 1 to 5 are the
 * values that field is compared against. Every class implements Serializable and exposes public
 * fields, so readers and writers use the fields directly.
 */
package com.zenroza.biosphere.bean.socialcircle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.zenroza.biosphere.bean.docs.FileInfoItem;

import java.io.Serializable;
import java.util.List;

public class SocialCircleWorkDetailBean implements Serializable {
    /**
     * Header block bound from the "info" key; it stays null when the response omits that key.
     */
    @SerializedName("info")
    public Info info;
    @SerializedName("work_list")
    public WorkList workList;

    /**
     * Paging wrapper: count, page and pageSize come back as plain ints next to the current page's
     * works.
     */
    public static class WorkList implements Serializable {
        @SerializedName("count")
        public int count;
        @SerializedName("page")
        public int page;
        @SerializedName("pageSize")
        public int pageSize;
        /**
         * Null, not empty, when "list" is missing from the JSON.
         */
        @SerializedName("list")
        public List<Work> works;
    }

    public static class Info implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("join_num")
        public int joinNum;
        @SerializedName("works_num")
        public int worksNum;
        @SerializedName("thumb")
        public String thumb;
        @SerializedName("remark")
        public String remark;
        @SerializedName("is_join")
        public int isJoin;
        @SerializedName("is_circle")
        public int isCircle;
    }

    /**
     * One work of any kind; which of the TYPE_* kinds it is comes only from `types`, not from the
     * separate `type` field.
     */
    public static class Work implements Serializable, MultiItemEntity {
        /**
         * 视频
         */
        public final static int TYPE_VIDEO = 1;
        /**
         * 问题
         */
        public final static int TYPE_QUESTION = 2;
        /**
         * 课程
         */
        public final static int TYPE_COURSE = 3;
        /**
         * 笔记
         */
        public final static int TYPE_NOTE = 4;
        /**
         * 资料
         */
        public final static int TYPE_DATA = 5;
        @SerializedName("id")
        public int id;
        /**
         * Drives getItemType. It is separate from the "type" key bound at the `type` field, and
         * only `types` affects the adapter layout.
         */
        @SerializedName("types")
        public int types;
        @SerializedName("user_type")
        public int userType;
        @SerializedName("like_num")
        public int likeNum;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("head_img")
        public String headImg;
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("comment_num")
        public int commentNum;
        @SerializedName("collection_num")
        public int collectionNum;
        @SerializedName("title")
        public String title;
        @SerializedName("video_path")
        public String videoPath;
        @SerializedName("user_label")
        public String userLabel;
        @SerializedName("type")
        public int type;
        @SerializedName("image")
        public String image;
        @SerializedName("file_info")
        public List<FileInfoItem> fileInfo;
        @SerializedName("reply_num")
        public int replyNum;
        @SerializedName("question_id")
        public int questionId;
        /**
         * Declared as List<Object>, so Gson fills it with its default shapes (maps for JSON
         * objects, Doubles for numbers, Strings), and readers must cast per element.
         */
        @SerializedName("course_apply_info_data")
        public List<Object> courseApplyInfo;
        @SerializedName("course_label")
        public String courseLabel;
        @SerializedName("price")
        public String price;
        /**
         * Untyped like courseApplyInfo; applySize is a separate server value and is not computed
         * from this list's size.
         */
        @SerializedName("apply_info")
        public List<Object> applyInfo;
        @SerializedName("apply_size")
        public int applySize;
        @SerializedName("is_activity")
        public int isActivity;
        @SerializedName("remark")
        public String remark;
        @SerializedName("alike_num")
        public int alikeNum;
        @SerializedName("collect_num")
        public int collectNum;
        @SerializedName("attention_status")
        public int attentionStatus;
        @SerializedName("thumb_image")
        public String thumbImage;
        @SerializedName("video_size")
        public int videoSize;

        @Override
        public int getItemType() {
            // Returns 0 when "types" was absent, and 0 matches none of the TYPE_* constants, so
            // the adapter needs a fallback for unknown types.
            return types;
        }
    }
}
