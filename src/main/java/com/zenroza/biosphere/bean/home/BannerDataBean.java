/*
 * Holds one banner entry parsed from JSON and passes it to the XBanner library through
 * BaseBannerInfo. The image field backs both getImage and getXBannerUrl, so setImage also changes
 * what the banner loads.
 */
package com.zenroza.biosphere.bean.home;

import com.google.gson.annotations.SerializedName;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class BannerDataBean implements BaseBannerInfo {
    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String image;

    @SerializedName("is_activity")
    private int isActivity;

    @SerializedName("way")
    private int way;

    @SerializedName("activity_id")
    private int activityId;

    @SerializedName("course_type")
    private int courseType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    public int getWay() {
        return way;
    }

    public void setWay(int way) {
        this.way = way;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    /**
     * Returns the same image string as getImage, typed as Object because the interface requires
     * it.
     */
    @Override
    public Object getXBannerUrl() {
        return image;
    }

    /**
     * Always returns an empty string, so this bean gives the banner no title text, whatever the
     * JSON held.
     */
    @Override
    public String getXBannerTitle() {
        return "";
    }
}
