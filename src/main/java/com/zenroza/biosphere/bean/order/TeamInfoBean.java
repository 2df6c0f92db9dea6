/*
 * Describes a group-buy team as Gson reads it: the team's own counters and status, the people who
 * have joined, an optional describe block, and restsInfo with the item being bought, its files,
 * recommendations and course sections. None of these classes implements Serializable. TeamInfoBean
 * has an implicit no-argument constructor, so Gson runs its field initializers. joinPeopleList
 * therefore starts as an empty ArrayList and stays empty when join_people is absent, but an
 * explicit JSON null replaces it with null. duration is a String even though it counts hours, so
 * it must be parsed before any arithmetic.
 */
package com.zenroza.biosphere.bean.order;

import com.google.gson.annotations.SerializedName;
import com.zenroza.biosphere.bean.common.RecommendBean;
import com.zenroza.biosphere.bean.course.CourseSectionBean;
import com.zenroza.biosphere.bean.docs.FileInfoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队信息响应对象
 *
 */
public class TeamInfoBean {
    /**
     * 拼团id
     */
    @SerializedName("id")
    public int id;
    /**
     * 拼团活动状态 1正常 2拼团结束 3活动结束
     */
    @SerializedName("activity_status")
    public int activityStatus;
    /**
     * 开团时间
     */
    @SerializedName("create_time")
    public long createTime;
    /**
     * 拼团人数
     */
    @SerializedName("num")
    public int num;
    /**
     * 开团持续时间(小时)
     */
    @SerializedName("duration")
    public String duration;
    /**
     * 拼团人数
     */
    @SerializedName("join_num")
    public int joinNum;
    /**
     * 开团创建人id
     */
    @SerializedName("user_id")
    public int userId;
    /**
     * 拼团方式
     */
    @SerializedName("way")
    public int way;
    /**
     * 加入拼团的状态数据
     */
    @SerializedName("status")
    public int status;
    /**
     * 原价
     */
    @SerializedName("price")
    public String price;
    /**
     * 是否自己加入 0未加入 1已加入
     */
    @SerializedName("is_oneself")
    public int isOneSelf;
    /**
     * 拼团资源id
     */
    @SerializedName("source_id")
    public int sourceId;

    /**
     * 拼团描述
     */
    @SerializedName("describe")
    public Describe describe = null;

    /**
     * 加入拼团的人员
     */
    @SerializedName("join_people")
    public List<JoinPeople> joinPeopleList = new ArrayList<>();

    /**
     * 商品信息
     */
    @SerializedName("rests_info")
    public RestsInfo restsInfo;

    /**
     * The item the team buys. images is a single String, so the JSON value must be a string, not
     * an array. applyInfo is a List<Object>, so Gson fills it with generic values: JSON objects
     * become maps, numbers become Double and strings stay String, and callers must cast each
     * element.
     */
    public static class RestsInfo {
        /**
         * 资源id
         */
        @SerializedName("id")
        public int id;
        /**
         * 资源类型 1系列课 2精品课 3讲座 4一对一  10专亨
         */
        @SerializedName("type")
        public int type;
        /**
         * 简介
         */
        @SerializedName("title")
        public String title;
        /**
         * 备注内容
         */
        @SerializedName("remark")
        public String remark;
        /**
         * 封面图
         */
        @SerializedName("image")
        public String image;
        /**
         * 详情轮播图
         */
        @SerializedName("images")
        public String images;
        /**
         * 用户id
         */
        @SerializedName("user_id")
        public int userId;
        /**
         * 用户昵称
         */
        @SerializedName("user_name")
        public String userName;
        /**
         * 用户头像
         */
        @SerializedName("head_img")
        public String headImg;
        /**
         * 数据信息
         */
        @SerializedName("info")
        public Info info;
        /**
         * 数据文件
         */
        @SerializedName("file_info")
        public List<FileInfoItem> fileInfo;
        /**
         * 相关推荐
         */
        @SerializedName("recommend_list")
        public List<RecommendBean> recommendList;

        /**
         * 课程目录
         */
        @SerializedName("section_list")
        public List<CourseSectionBean> sectionList;
        /**
         * 是否加入 0未加入 1已加入
         */
        @SerializedName("is_join")
        public int isJoin;
        /**
         * 申请信息数据
         */
        @SerializedName("apply_info")
        public List<Object> applyInfo;
    }

    /**
     * A resource record nested in RestsInfo. dataFile is one FileInfoItem while RestsInfo.fileInfo
     * is a list of the same type, so data_file must be a JSON object and file_info an array.
     */
    public static class Info {
        /**
         * 资源id
         */
        @SerializedName("id")
        public int id;
        /**
         * 标题
         */
        @SerializedName("title")
        public String title;
        /**
         * 封面图
         */
        @SerializedName("thumb_image")
        public String thumbImage;
        /**
         * 数据类型
         */
        @SerializedName("type")
        public int type;
        /**
         * 数据文件
         */
        @SerializedName("data_file")
        public FileInfoItem dataFile;
        /**
         * 用户id
         */
        @SerializedName("user_id")
        public int userId;
        /**
         * 用户昵称
         */
        @SerializedName("user_name")
        public String userName;
        /**
         * 用户头像
         */
        @SerializedName("head_img")
        public String headImg;
    }

    public static class JoinPeople {
        /**
         * 用户id
         */
        @SerializedName("user_id")
        public int userId;
        /**
         * 用户昵称
         */
        @SerializedName("user_name")
        public String userName;
        /**
         * 用户头像
         */
        @SerializedName("head_img")
        public String headImg;
        /**
         * 显示类型 -1为增加按钮操作
         */
        public int type;

        /**
         * Builds an entry in code rather than from JSON. Only type is set, so new JoinPeople(-1)
         * gives an entry whose userId is 0 and whose userName and headImg are null.
         */
        public JoinPeople(int type){
            this.type = type;
        }
    }


    public static class Describe {
        /**
         * 标题
         */
        public String title;
        /**
         * 状态
         */
        public int status;
        /**
         * 内容
         */
        public String content;
    }
}
