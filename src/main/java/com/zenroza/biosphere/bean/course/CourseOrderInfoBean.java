/*
 * Gson-mapped data for a course order: the course, its teacher and enrollment figures, an optional
 * activity promotion, the user's order record, a bundle discount and the courses in a bundle. Each
 * @SerializedName ties a field to its snake_case JSON key. Every nested type also implements
 * Serializable, so Java serialization of the outer object does not fail on a nested value. Nothing
 * here computes prices; the amounts arrive as strings and any arithmetic on them happens in
 * callers.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A missing JSON key leaves an int field at 0 and an object or list field null, so callers must
 * null-check activityInfo, orderInfo, discount and selectCourseList before use. The unannotated
 * id, type and price in ActivityInfo are matched by their Java names under Gson's default naming.
 * ActivityInfo's discount is a boxed Double, so it stays null rather than 0 when the server omits
 * it.
 */
public class CourseOrderInfoBean implements Serializable {

    //课程id
    @SerializedName("id")
    public int id;
    //课程名称
    @SerializedName("title")
    public String title;
    //课程封面图
    @SerializedName("head_img")
    public String headImg;
    //价格
    @SerializedName("price")
    public String price;
    //划线价
    @SerializedName("old_price")
    public String oldPrice;
    //课程类型
    @SerializedName("type")
    public int type;
    //课程时长
    @SerializedName("duration")
    public int duration;
    //课程老师id
    @SerializedName("user_id")
    public int userId;
    //课程老师名称
    @SerializedName("user_name")
    public String userName;
    //老师身份(0普通会员，1认证老师，2运营老师)
    @SerializedName("user_type")
    public int userType;
    //老师标签
    @SerializedName("user_label")
    public String userLabel;
    //课程总时长
    @SerializedName("total_duration")
    public int totalDuration;
    //课程总章节数
    @SerializedName("total_section")
    public int totalSection;
    //浏览量
    @SerializedName("view_num")
    public int viewNum;
    //报名人数
    @SerializedName("apply_size")
    public int applySize;
    //报名登记备注
    @SerializedName("apply_info")
    public String applyInfo;
    //报名时间
    @SerializedName("sign_time")
    public String signTime;
    //活动信息
    @SerializedName("activity_info")
    public ActivityInfo activityInfo;
    //套课程数量
    @SerializedName("total_course_section")
    public int totalCourseSection;
    //购买 课程 信息
    @SerializedName("order_info")
    public OrderInfo orderInfo;
    //优惠 课程
    @SerializedName("discount")
    public Discount discount;
    //套课列表
    @SerializedName("select_course_list")
    public List<CourseListItem> selectCourseList;

    /**
     * isDiscount is an int flag, not a boolean, so callers compare it against numbers.
     * discountCourseId is a string even though course ids elsewhere in this class are ints. Both
     * price and discountPrice are strings and must be parsed before they can be compared.
     */
    public static class OrderInfo implements Serializable {
        //订单id
        @SerializedName("id")
        public String id;
        //课程id
        @SerializedName("course_id")
        public int courseId;
        //课程价格
        @SerializedName("price")
        public String price;
        //课程类型
        @SerializedName("type")
        public int type;
        //是否享受套课程优惠
        @SerializedName("is_discount")
        public int isDiscount;
        //优惠课程id
        @SerializedName("discount_course_id")
        public String discountCourseId;
        //优惠后价格
        @SerializedName("discount_price")
        public String discountPrice;
    }

    /**
     * discountList is filled from the "apply_course_list" key, not from a key named like the
     * field. Its DiscountItem entries have an implicit no-argument constructor, which Gson calls.
     * The isSelect = true initializer therefore runs, and each parsed item starts selected unless
     * the JSON carries an "isSelect" key.
     */
    public static class Discount implements Serializable {
        //优惠总价
        @SerializedName("discounts_price_count")
        public String discountsPriceCount;
        //优惠课程数量
        @SerializedName("count")
        public int count;
        //优惠课程列表
        @SerializedName("apply_course_list")
        public List<DiscountItem> discountList;
    }

    //活动信息
    public static class ActivityInfo implements Serializable {
        //活动id
        public int id;
        //活动优惠
        @SerializedName("discount")
        public Double discount;
        //活动类型
        public int type;
        //活动满减
        public String price;
    }

    //优惠课程
    public static class DiscountItem implements Serializable {
        //课程id
        @SerializedName("course_id")
        public int courseId;
        //价格
        @SerializedName("price")
        public String price;
        //标题
        @SerializedName("title")
        public String title;
        //是否选中
        public boolean isSelect = true;
    }

    //套课中的课程
    public static class CourseListItem implements Serializable {
        //课程id
        @SerializedName("id")
        public int id;
        //课程标题
        @SerializedName("title")
        public String title;
        //课程封面
        @SerializedName("thumb_image")
        public String thumbImage;
        //课程价格
        @SerializedName("price")
        public String price;
        //现价
        @SerializedName("now_price")
        public String nowPrice;
        //课程类型
        @SerializedName("type")
        public int type;
    }
}
