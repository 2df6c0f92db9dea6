package com.zenroza.biosphere.bean.order;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * OrderBean
 * 订单事件对象
 *
 */
public class OrderBean implements Serializable, MultiItemEntity {
    /**
     * 订单id
     */
    @SerializedName("id")
    public String id;
    /**
     * 用户id
     */
    @SerializedName("user_id")
    public int userId;
    /**
     * 课程id
     */
    @SerializedName("course_id")
    public int courseId;
    /**
     * 课程名称
     */
    @SerializedName("course_title")
    public String courseTitle;
    /**
     * 支付方式 1微信 2支付宝
     */
    @SerializedName("pay_type")
    public int payType;
    /**
     * 多订单类型  0时没有团队购课  1有团队购课，2有进入内容
     */
    @SerializedName("type")
    public int type;
    /**
     * 状态 0.未支付 1.已支付 2.已完成  3已过期  4已取消
     */
    @SerializedName("status")
    public int status;
    /**
     * 价格
     */
    @SerializedName("price")
    public String price;
    /**
     *  是否折扣 0.不是  1是
     */
    @SerializedName("is_discount")
    public int isDiscount;
    /**
     * 创建时间
     */
    @SerializedName("create_time")
    public long createTime;
    /**
     * 用户名称
     */
    @SerializedName("user_name")
    public String userName;
    /**
     * 用户头像
     */
    @SerializedName("head_img")
    public String headImg;
    /**
     *  订单类型 1系列课 2精品课 3讲座  11专栏 12系列课 13精品课 14讲座 15大师课 16线下课
     */
    @SerializedName("join_status")
    public int joinStatus;
    /**
     * 加入拼团id
     */
    @SerializedName("join_id")
    public int joinId;

    /**
     * 订单内课程列表
     */
    @SerializedName("group_list")
    public List<OrderCourseItem> groupList;

    /**
     * BaseQuickAdapter's multi-type list uses this value to pick a row layout. Each type value the
     * server sends (0, 1, 2) therefore needs a layout registered in the adapter, or binding that
     * row fails.
     */
    @Override
    public int getItemType() {
        // This returns the "type" field (team-purchase kind), not join_status. Changing which
        // field it returns changes which layout every order row gets.
        return type;
    }

    /**
     * Serializable, like OrderBean, so an OrderBean whose groupList is non-empty can be
     * serialized.
     */
    public static class OrderCourseItem implements Serializable {
        /**
         * 课程id
         */
        @SerializedName("id")
        public int id;
        /**
         * 订单类型 1系列课 2精品课 3讲座 4一对一
         */
        @SerializedName("type")
        public int type;
        /**
         * 缩略图
         */
        @SerializedName("thumb_image")
        public String thumbImage;
        /**
         * 课程标题
         */
        @SerializedName("title")
        public String title;
    }
}
