/*
 * Gson-mapped study-list entry for one course, covering its teacher, pricing, enrollment, progress
 * counts, plan, order, type and duration.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

/**
 * studyStatus uses 0 to 2 while study uses 1 to 3 for similar states, so values cannot be shared
 * between the two fields. remain is a display string from the server and is not built from the
 * counts.
 */
public class StudyBean {

    //课程id
    @SerializedName("id")
    public int id;
    //课程标题
    @SerializedName("title")
    public String title;
    //老师id
    @SerializedName("user_id")
    public int userId;
    //老师名称
    @SerializedName("user_name")
    public String userName;
    //老师身份0普通，1认证，2运营
    @SerializedName("user_type")
    public int userType;
    //老师标签
    @SerializedName("user_label")
    public String userLabel;
    //封面图
    @SerializedName("head_img")
    public String headImg;
    //报名时间
    @SerializedName("sign_time")
    public String signTime;

    //0暂未学习，1学习中，2学习完成
    @SerializedName("study_status")
    public int studyStatus;
    //课程价格
    @SerializedName("price")
    public String price;
    //报名人数
    @SerializedName("apply_size")
    public int applySize;
    //是否加密，0不加密，1加密
    @SerializedName("is_secret")
    public int isSecret;
    //学习状态 1暂未学习，2学习中，3学习完成
    @SerializedName("study")
    public int study;
    //课时
    @SerializedName("section_count")
    public int sectionCount;
    //分类标题
    @SerializedName("cate_nam")
    public String cateNam;
    //分类 id
    @SerializedName("cate_id")
    public int cateId;

    /**
     * signUp and signDown are int values whose meaning is not defined here.
     */
    @SerializedName("sign_up")
    public int signUp;
    /**
     * Both default to 0 when missing.
     */
    @SerializedName("sign_down")
    public int signDown;
    //时长
    @SerializedName("total_time")
    public int totalTime;
    //总课程数量
    @SerializedName("total_course_section")
    public int totalCourseSection;
    //已完成课程数量
    @SerializedName("finish_course_count")
    public int finishCourseCount;
    //剩余 字段 例：还有79节课  到课率：60/72
    @SerializedName("remain")
    public String remain;
    // 好友 0 未关注，1 关注中
    @SerializedName("attention_status")
    public int attentionStatus;


    /**
     * plan is a raw string from the server.
     */
    @SerializedName("plan")
    public String plan;

    /**
     * orderId is a string, and it is null when the course has no order key.
     */
    @SerializedName("order_id")
    public String orderId;

    /**
     * type and totalSection come last, as ints; totalSection is separate from sectionCount and
     * totalCourseSection.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("duration")
    public int duration;
    @SerializedName("total_section")
    public int totalSection;
}
