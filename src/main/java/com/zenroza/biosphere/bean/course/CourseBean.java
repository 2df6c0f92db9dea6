/*
 * A course list entry that Gson parses into private fields, which callers read through getters.
 * Apart from the public itemType, the only value with a setter is attentionStatus. The class is
 * Serializable with a fixed version id. itemType is separate from the server's type and picks one
 * of the three row layouts for the multi-type adapter.
 */
package com.zenroza.biosphere.bean.course;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourseBean implements Serializable, MultiItemEntity {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
     * changes, where a generated id would change and reject them.
     */
    private static final long serialVersionUID = -4212244511837653140L;
    /**
     * Layout keys for getItemType. itemType starts at 0, which is none of them, until code assigns
     * one.
     */
    public static final int COURSE_ITEM = 1;
    public static final int COURSE_ITEM_RECOMMEND = 2;
    public static final int COURSE_FOOTER = 3;
    @SerializedName("sign_up")
    private int signUp;
    @SerializedName("apply_size")
    private int applySize;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("remain")
    private String remain;
    @SerializedName("user_label")
    private String userLabel;
    @SerializedName("type")
    private int type;
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("duration")
    private int duration;
    @SerializedName("thumb_image")
    private String thumbImage;
    @SerializedName("sign_down")
    private int signDown;
    @SerializedName("attention_status")
    private int attentionStatus;
    @SerializedName("id")
    private int id;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_type")
    private int userType;
    @SerializedName("total_time")
    private int totalTime;
    @SerializedName("cate_id")
    private int cateId;
    @SerializedName("course_label")
    private String courseLabel;
    @SerializedName("sign_time")
    private String signTime;
    /**
     * Kept as a string. Gson's string adapter also accepts a JSON number here and stores its text.
     */
    @SerializedName("price")
    private String price;
    /**
     * Declared as a list of Object, so Gson fills each element with its generic form (maps, lists,
     * strings or doubles), which callers must cast.
     */
    @SerializedName("apply_info")
    private List<Object> applyInfo;
    @SerializedName("level_name")
    private String levelName;
    /**
     * Gson fills this only from the exact key cate_nam. CourseInfoBean reads a category from
     * cate_name instead.
     */
    @SerializedName("cate_nam")
    private String cateNam;
    @SerializedName("total_section")
    private int totalSection;
    @SerializedName("title")
    private String title;
    @SerializedName("section_sum")
    private int sectionSum;
    @SerializedName("course_apply_info")
    private String courseApplyInfo;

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
     * The only setter among the parsed fields, so attentionStatus is the one server value that can
     * change after parsing.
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

    /**
     * Returns the internal list itself, so a caller that changes it changes this bean.
     */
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

    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSectionSum() {
        return sectionSum;
    }

    public String getCourseApplyInfo() {
        return courseApplyInfo;
    }
}
