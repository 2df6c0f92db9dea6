/*
 * Gson-mapped bundle purchase data: the courses that can be picked together and the discount tiers
 * that apply by quantity.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The two lists are independent; matching a number of selected courses to a DescribeInfoItem count
 * is left to callers.
 */
public class GroupCourseInfo {

    @SerializedName("list")
    public List<CourseItem> courseList;
    @SerializedName("describe_info")
    public List<DescribeInfoItem> describeInfo;

    /**
     * isSelect is local state. The class has an implicit no-argument constructor that Gson calls,
     * so the false initializer runs for each parsed item.
     */
    public static class CourseItem {
        /** 课程id */
        @SerializedName("id")
        public int id;
        /** 课程价格 */
        @SerializedName("price")
        public String price;
        /** 课程状态 0未开始，1在线中，2结束(离线) */
        @SerializedName("status")
        public int status;
        /** 课程图片 */
        @SerializedName("thumb_image")
        public String thumbImage;
        /** 课程标题 */
        @SerializedName("title")
        public String title;
        /** 课程类型 1海报 2普通课程 3直播课程 4线下班课 5线下普通课程 6一节会课程 7专业会课程 8精品课程 9知识点课 */
        @SerializedName("type")
        public int type;
        //选择（本地选择）
        public boolean isSelect = false;
    }

    /**
     * discount is a boxed Double and stays null when absent. count is the number of courses a tier
     * applies to.
     */
    public static class DescribeInfoItem {
        /** 折扣 */
        @SerializedName("discount")
        public Double discount;
        /** 套购数量 */
        @SerializedName("count")
        public int count;

    }
}
