/*
 * Holds one course record parsed from JSON by Gson. Each field is bound to its snake_case key
 * through @SerializedName, and the class also serves as a row for a multi-type list adapter
 * through MultiItemEntity. Gson fills the fields by reflection. Apart from attentionStatus, which
 * has a setter, and the public itemType, the object is read-only through getters. A missing or
 * null key leaves an int field at 0 and a String or List field at null, so callers must handle
 * null text.
 */
package com.zenroza.biosphere.bean.course;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WeCourseBean implements Serializable, MultiItemEntity {

    /**
     * View-type codes that getItemType is compared against; a multi-type adapter picks its layouts
     * by these values, so they must stay distinct.
     */
    public static final int COURSE_ITEM = 1;
    public static final int COURSE_ITEM_RECOMMEND = 2;
    public static final int COURSE_FOOTER = 3;
    /**
     * Fixed so that Java serialization keeps accepting stored instances after fields are added or
     * removed; Gson parsing does not use it.
     */
    private static final long serialVersionUID = -4212244511837653140L;

    public int itemType;

    @SerializedName("sign_up")
    private int signUp;

    @SerializedName("apply_size")
    private int applySize;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("remain")
    private String remain;

    @SerializedName("head_img")
    private String headImg;

    @SerializedName("attention_status")
    private int attentionStatus;

    @SerializedName("user_label")
    private String userLabel;

    @SerializedName("cate_id")
    private int cateId;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private int type;

    @SerializedName("section_sum")
    private int sectionSum;

    @SerializedName("duration")
    private int duration;

    @SerializedName("total_section")
    private int totalSection;

    @SerializedName("level_name")
    private String levelName;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("cate_nam")
    private String cateNam;

    @SerializedName("price")
    private String price;

    @SerializedName("id")
    private int id;

    @SerializedName("total_time")
    private int totalTime;

    @SerializedName("sign_time")
    private String signTime;

    @SerializedName("thumb_image")
    private String thumbImage;

    /**
     * Typed as Object, so Gson builds each element generically: JSON objects become maps, numbers
     * become Double and strings stay String.
     */
    @SerializedName("apply_info")
    private List<Object> applyInfo;

    @SerializedName("user_type")
    private int userType;

    @SerializedName("course_label")
    private String courseLabel;

    @SerializedName("sign_down")
    private int signDown;

    public int getSignUp() {
        return signUp;
    }

    public int getApplySize() {
        return applySize;
    }

    public String getUserName() {
        return userName;
    }

    public String getRemain() {
        return remain;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public int getCateId() {
        return cateId;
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

    public int getAttentionStatus() {
        return attentionStatus;
    }

    /**
     * Lets attentionStatus change in place after parsing; every other field except itemType is
     * written only by Gson.
     */
    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public int getTotalSection() {
        return totalSection;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getUserId() {
        return userId;
    }

    public String getCateNam() {
        return cateNam;
    }

    public String getPrice() {
        return price;
    }

    public int getId() {
        return id;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public List<Object> getApplyInfo() {
        return applyInfo;
    }

    public int getUserType() {
        return userType;
    }

    public String getCourseLabel() {
        return courseLabel;
    }

    public int getSignDown() {
        return signDown;
    }

    /**
     * Called by the adapter to choose a layout; it returns whatever was last stored in itemType,
     * with no check against the constants.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSectionSum() {
        return sectionSum;
    }
}
