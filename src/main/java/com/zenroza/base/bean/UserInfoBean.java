/*
 * Holds one user's profile as Gson reads it from a JSON answer, each field bound to its wire key
 * by @SerializedName, so the Java name may differ from the key, as sex is read into gender. The
 * class is Serializable, so a whole record can be written out or passed along; for that to work at
 * runtime the nested UserBean.Userinfo must be Serializable too whenever it is non-null. Every
 * field has a getter, but only isJust, userType, userLabel, headImg, mobile and circle have
 * setters; the rest change only when a new answer is parsed.
 */
package com.zenroza.base.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_label")
    private String userLabel;

    @SerializedName("head_img")
    private String headImg;

    /**
     * Read from the key sex as an int; when the key is missing Gson leaves the default 0.
     */
    @SerializedName("sex")
    private int gender;

    @SerializedName("mobile")
    private String mobile;

    /**
     * Null when the key is absent. If answers pass through CustomGsonResponseConverter, an empty
     * array sent here is removed before parsing, so callers get null rather than an empty list.
     */
    @SerializedName("introduction_img")
    private List<String> introductionImg;

    @SerializedName("token")
    private String token;

    /**
     * Held as String, so Gson accepts either a JSON string or a bare JSON number here and keeps
     * the text as sent; the same holds for the other String fields of this kind below.
     */
    @SerializedName("birth_year")
    private String birthYear;

    @SerializedName("score")
    private String score;

    @SerializedName("user_type")
    private int userType;

    @SerializedName("level_name")
    private String levelName;

    @SerializedName("province")
    private String province;

    @SerializedName("user_level")
    private int userLevel;

    /**
     * A plain int with a setter, so screens can change it locally without a new answer from the
     * server.
     */
    @SerializedName("is_just")
    private int isJust;

    @SerializedName("introduction")
    private String introduction;

    @SerializedName("money")
    private String money;

    @SerializedName("virtual_money")
    private String virtualMoney;

    @SerializedName("virtual_money_no")
    private String virtualMoneyNo;

    @SerializedName("attention")
    private String attention;

    @SerializedName("fans")
    private String fans;

    @SerializedName("friend")
    private String friend;

    @SerializedName("find_friend")
    private String findFriend;

    @SerializedName("new_fans")
    private int newFans; // 新增粉丝数

    /**
     * A boxed Long, so it stays null when the key is missing instead of becoming 0; unboxing the
     * getter's result in that case throws a NullPointerException.
     */
    @SerializedName("create_time")
    private Long createTime;

    @SerializedName("circle")
    private int circle;

    /**
     * The older screens' login record: the live lesson's chat and room account (t_user_id,
     * user_sig). Null when the login answer had none.
     */
    @SerializedName("userinfo")
    private UserBean.Userinfo userinfo;

    public int getIsJust() {
        return isJust;
    }

    public void setIsJust(int isJust) {
        this.isJust = isJust;
    }

    public int getNewFans() {
        return newFans;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getGender() {
        return gender;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public String getMobile() {
        return mobile;
    }

    public List<String> getIntroductionImg() {
        return introductionImg;
    }

    public String getToken() {
        return token;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public String getScore() {
        return score;
    }

    public int getUserType() {
        return userType;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getProvince() {
        return province;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getMoney() {
        return money;
    }

    public String getVirtualMoney() {
        return virtualMoney;
    }

    public String getVirtualMoneyNo() {
        return virtualMoneyNo;
    }

    public String getAttention() {
        return attention;
    }

    public String getFans() {
        return fans;
    }

    public String getFriend() {
        return friend;
    }

    public String getFindFriend() {
        return findFriend;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCircle(int circle) {
        this.circle = circle;
    }

    public int getCircle() {
        return circle;
    }

    public UserBean.Userinfo getUserinfo() {
        return userinfo;
    }
}
