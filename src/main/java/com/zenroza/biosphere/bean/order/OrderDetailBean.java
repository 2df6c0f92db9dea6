package com.zenroza.biosphere.bean.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/***
 * 获取订单详情
 */
public class OrderDetailBean {
    /**
     * 订单号
     */
    @SerializedName("order")
    public String order;
    /**
     * 课程id
     */
    @SerializedName("id")
    public String id;
    /**
     * 用户id
     */
    @SerializedName("user_id")
    public String userId;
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
     * 更新时间
     */
    @SerializedName("update_time")
    public long updateTime;
    /**
     * 用户名称
     */
    @SerializedName("user_name")
    public String username;
    /**
     * 用户头像
     */
    @SerializedName("head_img")
    public String headImg;
    /**
     *  订单类型 0普通订单, 11专栏 12系列课 13精品课 14讲座 15大师课 16线下课
     */
    @SerializedName("join_status")
    public int joinStatus;
    /**
     * 加入拼团id
     */
    @SerializedName("join_id")
    public int joinId;
    /**
     * 支付方式 3微信 4支付宝
     */
    @SerializedName("pay_way")
    public int payWay;
    /**
     * 状态 0.未支付 1.已支付 2.已完成,3、已过期,4、已取消,5、退款中,6、已退款,7、交易关闭
     */
    @SerializedName("is_cancel")
    public int isCancel;

    /**
     * 拼团信息
     */
    @SerializedName("team_info")
    public TeamInfo teamInfo;

    /**
     * 购买团课信息
     */
    @SerializedName("group_list")
    public List<OrderCourseItem> groupList;

    /**
     * The JSON key is "uses_id" while the Java field is userId. The annotation must keep the
     * server's spelling, or userId stays 0.
     */
    public static class TeamInfo {
        /**
         * 课程id
         */
        @SerializedName("id")
        public int id;
        /**
         * 创建用户id
         */
        @SerializedName("uses_id")
        public int userId;
        /**
         * 次数
         */
        @SerializedName("num")
        public int num;
        /**
         * 拼团人数
         */
        @SerializedName("join_num")
        public int joinNum;
        /**
         * 拼团时长(小时)
         */
        @SerializedName("duration")
        public int duration;
        /**
         * 状态 1正常 2拼团结束 3活动结束
         */
        @SerializedName("status")
        public int status;
        /**
         * 创建时间
         */
        @SerializedName("create_time")
        public long createTime;
    }

    /**
     * This has the same shape as OrderBean.OrderCourseItem plus price. The two are distinct
     * classes, so instances cannot be passed between the two beans without copying.
     */
    public static class OrderCourseItem {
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
        /**
         * 价格
         */
        @SerializedName("price")
        public String price;
    }
}
