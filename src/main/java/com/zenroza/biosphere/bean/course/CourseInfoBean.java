/*
 * Full course detail parsed by Gson: author, pricing, purchase and sign-up state, series courses
 * and an optional activity. Flags are server codes whose values differ by field, such as isSign
 * 1/2/3, buyStatus 1/2 and collectStatus 1/0. A key absent from the JSON leaves 0, which for
 * isSign and buyStatus matches no listed state.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourseInfoBean implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("head_img")
    public String headImg;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_label")
    public String userLabel;
    @SerializedName("user_type")
    public int userType; //1老师 0学生
    @SerializedName("user_id")
    public int userId;
    @SerializedName("type")
    public int type; //1图文 2音频 3视频 4直播
    @SerializedName("is_public")
    public int isPublic; //是否公开 1公开 0不公开
    @SerializedName("thumb_image")
    public String thumbImage;
    @SerializedName("cate_name")
    public String cateName;
    @SerializedName("total_section")
    public int totalSection;//总共多少章节
    @SerializedName("section_count")
    public int sectionCount;//付费章节
    @SerializedName("collect_status")
    public int collectStatus;//课程收藏状态 1收藏 0未收藏
    @SerializedName("collect_num")
    public int collectNum;//收藏人气
    @SerializedName("is_sign")
    public int isSign;// 是否报名 1报名 2未报名 3可预览
    @SerializedName("buy_status")
    public int buyStatus;//是否购买 1已购 2未购
    @SerializedName("buy_id")
    public String buyId;//购买ID
    @SerializedName("is_try")
    public int isTry;//试听 0不可试听 1可试听
    @SerializedName("content")
    public String content;//课程详情
    @SerializedName("is_secret")
    public int isSecret;// 是否加密 1 加密
    @SerializedName("short_detail")
    public String shortDetail;//课程简述
    /**
     * Prices are strings, so Gson keeps the text as sent and stores a JSON number as text too.
     * Parse before doing any arithmetic.
     */
    @SerializedName("price")
    public String price;//课程价格
    @SerializedName("old_price")
    public String oldPrice;//课程删除线价格
    @SerializedName("total_time")
    public int totalTime;//课程总时长
    @SerializedName("sign_time")
    public String signTime;//上课时间,时分 时间是几几年开课
    @SerializedName("apply_info")
    public String applyInfo;
    /**
     * Each element is typed as CourseItem, so Gson builds real objects here.
     */
    @SerializedName("series_list")
    public List<CourseItem> seriesList;//系列组件
    /**
     * Declared as Object, so Gson yields a generic map or list, not a GroupInfo. Code that wants
     * GroupInfo must convert the value itself.
     */
    @SerializedName("group_list")
    public Object groupInfo;//课程组件
    @SerializedName("join_id")//周期或线下
    public int joinId;
    /**
     * Null when activity_info is absent, so check it before reading its fields.
     */
    @SerializedName("activity_info")
    public ActivityInfo activityInfo;//活动信息
    /**
     * Because 1 means real and 0 means fake, a missing key reads as fake.
     */
    @SerializedName("is_fake")//是否为假数据 1真 0假
    public int isFake;

    /**
     * discount is a boxed Double, so it stays null rather than 0.0 when absent, and unboxing it
     * then throws NullPointerException.
     */
    public static class ActivityInfo implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("type")
        public int type;//活动类型 1活动 2拼团 3砍价
        @SerializedName("price")
        public String price;// 报名费用
        @SerializedName("discount")
        public Double discount;//折扣
        @SerializedName("start_time")
        public long startTime;// 开始时间
        @SerializedName("end_time")
        public long endTime;// 结束时间
        @SerializedName("title")
        public String title;
    }

    /**
     * Matches the shape of the group_list payload, but no field in this class is declared with
     * this type.
     */
    public static class GroupInfo implements Serializable {
        @SerializedName("group_course_id")
        public int groupCourseId;
        @SerializedName("list")
        public List<GroupListItem> list;
        @SerializedName("sign_time")
        public String signTime;
    }

    public static class GroupListItem {
        @SerializedName("id")
        public int id;
        @SerializedName("thumb_image")
        public String thumbImage;
        @SerializedName("title")
        public String title;
        @SerializedName("type")
        public int type;
        @SerializedName("price")
        public String price;
        @SerializedName("old_price")
        public String oldPrice;
        @SerializedName("total_section")
        public int totalSection;

        public int status;//已有课程 非本系列课程 0为已有课程
    }

    /**
     * Element type of seriesList, with the same fields as GroupListItem except status.
     */
    public static class CourseItem implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("thumb_image")
        public String thumbImage;
        @SerializedName("title")
        public String title;
        @SerializedName("type")
        public int type;
        @SerializedName("price")
        public String price;
        @SerializedName("old_price")
        public String oldPrice;
        @SerializedName("total_section")
        public int totalSection;
    }
}
