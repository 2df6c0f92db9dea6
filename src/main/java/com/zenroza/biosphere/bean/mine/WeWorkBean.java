/*
 * Describes one course entry parsed from JSON by Gson: counters, course metadata, pricing and
 * remaining text, plus the author's name, attention state and user type. A local isSelect flag,
 * not tied to a named key, sits beside the parsed data. Only isSelect, username and
 * attentionStatus have setters; other fields change only by parsing. Boxed Integer fields stay
 * null when their keys are missing, while int fields fall back to 0.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

public class WeWorkBean {
    
    /**
     * comment_num : 评论数量
     * head_img : 头像
     * thumb_image : 微课封面
     * id : 课程id
     * remark : 备注
     * sign_up : 已报名人数
     * apply_size : 限定报名数量  -1 不限
     * cate_id : 分类id
     * collect_num : 收藏数量
     * collection_num : 点赞数量
     * duration : 微课时长 单位：s  秒
     * type : 微课类型 1音频 2直播 3视频
     * cate_nam : 分类名称
     * reply_num : 回复数量
     * status : 课程状态 1：可以报名 0：不可以报名
     * total_time : 体验课时长
     * user_id : 用户id
     * price : 课程价格
     * total_section : 章节数量
     * sign_down : 报名次数
     * share_num : 分享数量
     */
    
    @SerializedName("comment_num")
    private int commentNum;
    
    @SerializedName("head_img")
    private String headImg;
    
    /**
     * Price arrives as a String, so comparisons or sums need parsing first; a missing key leaves
     * it null.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("thumb_image")
    private String thumbImage;     // 微课封面

    @SerializedName("id")
    private int id;

    @SerializedName("user_label")
    private String userLabel;

    @SerializedName("remark")
    private String remark;// 介绍
    
    @SerializedName("sign_up")
    private int signUp;            // 报名人数

    /**
     * Any signUp count is at least 0 and so exceeds -1; a check of signUp against applySize must
     * treat -1 as no limit before comparing, or a course with 5 sign-ups would compare as over a
     * limit of -1.
     */
    @SerializedName("apply_size")
    private int applySize;         //限定报名数   -1不限制

    @SerializedName("cate_id")
    private int cateId;            // 分类id
    
    @SerializedName("collect_num")
    private int collectNum;

    @SerializedName("collection_num")
    private int collectionNum;

    /**
     * Seconds per the comments; for example 125 splits into 125 / 60 = 2 minutes and 125 % 60 = 5
     * seconds.
     */
    @SerializedName("duration")
    private int duration;          // 时长s

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private int type;// 类型

    /**
     * Maps the key cate_nam, while cateName below maps cate_name; the two are filled
     * independently, so whichever key the response omits leaves its field null.
     */
    @SerializedName("cate_nam")
    private String cateNam;// 分类名称

    @SerializedName("reply_num")
    private int replyNum;// 回复数量

    @SerializedName("status")
    private int status;          // 1：可以报名 0：不可以报名

    @SerializedName("total_time")
    private int totalTime;      // 课程时长

    @SerializedName("sign_time")
    private String signTime;

    @SerializedName("user_id")
    private int userId;          // 用户id

    @SerializedName("cate_name")
    private String cateName;

    @SerializedName("total_section") // 章节数
    private int totalSection;

    @SerializedName("sign_down")
    private int signDown; // 报名次数

    @SerializedName("share_num")
    private int shareNum; // 分享数

    /**
     * No SerializedName, so Gson would look for an isSelect key; when that key is absent it stays
     * false.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getCommentNum() {
        return commentNum;
    }
    
    public String getThumbImage() {
        return thumbImage;
    }
    
    public int getSignUp() {
        return signUp;
    }
    
    public int getApplySize() {
        return applySize;
    }
    
    public int getCateId() {
        return cateId;
    }
    
    public String getRemark() {
        return remark;
    }
    
    public int getCollectNum() {
        return collectNum;
    }
    
    public int getCollectionNum() {
        return collectionNum;
    }
    
    public String getTitle() {
        return title;
    }
    
    public int getType() {
        return type;
    }
    
    public int getDuration() {
        return duration;
    }
    
    public int getTotalSection() {
        return totalSection;
    }
    
    public int getUserId() {
        return userId;
    }
    
    public String getPrice() {
        return price;
    }
    
    public String getCateName() {
        return cateName;
    }
    
    public String getCateNam() {
        return cateNam;
    }
    
    public int getReplyNum() {
        return replyNum;
    }
    
    public int getId() {
        return id;
    }
    
    public int getTotalTime() {
        return totalTime;
    }
    
    public int getSignDown() {
        return signDown;
    }

    public int getShareNum() {
        return shareNum;
    }
    
    public int getStatus() {
        return status;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getSignTime() {
        return signTime;
    }

    @SerializedName("user_name")
    private String username; // 用户名

    /**
     * Boxed, so a missing key gives null, which is distinct from 0 in the listed codes; callers
     * must null-check before unboxing.
     */
    @SerializedName("attention_status")
    private Integer attentionStatus; // 关注状态 0表示未关注 1表示已关注并且非互相关注 2表示互相关注 3.自己

    /**
     * Also boxed; null here means the key was absent, not a user type of 0.
     */
    @SerializedName("user_type")
    private Integer userType; // 用户身份 0:普通用户 1:个人 2:机构

    public Integer getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(Integer attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public String getUserLabel() {
        return userLabel;
    }

    /**
     * Kept as a String and null when the remain key is missing, so parse it before any numeric
     * use.
     */
    @SerializedName("remain")
    private String remain; // 剩余

    public String getRemain() {
        return remain;
    }

}
