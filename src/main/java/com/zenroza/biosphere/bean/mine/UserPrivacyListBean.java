/*
 * Holds the ten privacy switches as ints read from JSON, each with a getter and a setter, so a
 * parsed object can be changed one switch at a time. The same keys appear in
 * UserHomePageBean.Privacy, which has no setters.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

public class UserPrivacyListBean {
    /**
     * A key missing from the JSON leaves its field at 0, which these comments define as closed. An
     * incomplete response therefore turns that page off rather than on.
     */
    @SerializedName("is_select_my_attention")//是否开启我的关注页查看:0关闭1开启
    private int isSelectMyAttention;

    @SerializedName("is_select_my_collection")//是否开启我的收藏页查看:0关闭1开启
    private int isSelectMyCollection;

    @SerializedName("is_select_my_fans")//是否开启我的粉丝页查看:0关闭1开启
    private int isSelectMyFans;

    @SerializedName("is_select_my_friend")//是否开启我的朋友页查看:0关闭1开启
    private int isSelectMyFriend;

    @SerializedName("is_select_my_initiate")//是否开启我的发起页查看:0关闭1开启
    private int isSelectMyInitiate;

    @SerializedName("is_select_my_question")//是否开启我的问答页查看:0关闭1开启
    private int isSelectMyQuestion;

    @SerializedName("is_select_my_works")//是否开启我的内容页查看:0关闭1开启
    private int isSelectMyWorks;

    @SerializedName("is_select_my_level")//是否开启我的等级页查看:0关闭1开启
    private int isSelectMyLevel;

    @SerializedName("is_select_my_introduction")
    private int isSelectMyIntroduction;//是否开启我的介绍页查看:0关闭1开启


    @SerializedName("is_select_my_like")
    private int isSelectMyLike;//我的点赞


    /**
     * Each getter returns the raw int as stored, with no conversion to a boolean.
     */
    public int getIsSelectMyAttention() {
        return isSelectMyAttention;
    }

    public int getIsSelectMyIntroduction() {
        return isSelectMyIntroduction;
    }

    public int getIsSelectMyCollection() {
        return isSelectMyCollection;
    }

    public int getIsSelectMyFans() {
        return isSelectMyFans;
    }

    public int getIsSelectMyFriend() {
        return isSelectMyFriend;
    }

    public int getIsSelectMyInitiate() {
        return isSelectMyInitiate;
    }

    public int getIsSelectMyQuestion() {
        return isSelectMyQuestion;
    }

    public int getIsSelectMyWorks() {
        return isSelectMyWorks;
    }

    public int getIsSelectMyLevel() {
        return isSelectMyLevel;
    }

    public int getIsSelectMyLike() {
        return isSelectMyLike;
    }

    /**
     * The setters accept any int and don't enforce the 0 or 1 rule from the field comments. For
     * example, setIsSelectMyFans(2) stores 2, and getIsSelectMyFans then returns 2.
     */
    public void setIsSelectMyAttention(int isSelectMyAttention) {
        this.isSelectMyAttention = isSelectMyAttention;
    }

    /**
     * The setters follow the same order as the getters, not the order of the fields.
     */
    public void setIsSelectMyIntroduction(int isSelectMyIntroduction) {
        this.isSelectMyIntroduction = isSelectMyIntroduction;
    }

    public void setIsSelectMyCollection(int isSelectMyCollection) {
        this.isSelectMyCollection = isSelectMyCollection;
    }

    public void setIsSelectMyFans(int isSelectMyFans) {
        this.isSelectMyFans = isSelectMyFans;
    }

    public void setIsSelectMyFriend(int isSelectMyFriend) {
        this.isSelectMyFriend = isSelectMyFriend;
    }

    public void setIsSelectMyInitiate(int isSelectMyInitiate) {
        this.isSelectMyInitiate = isSelectMyInitiate;
    }

    public void setIsSelectMyQuestion(int isSelectMyQuestion) {
        this.isSelectMyQuestion = isSelectMyQuestion;
    }

    public void setIsSelectMyWorks(int isSelectMyWorks) {
        this.isSelectMyWorks = isSelectMyWorks;
    }

    public void setIsSelectMyLevel(int isSelectMyLevel) {
        this.isSelectMyLevel = isSelectMyLevel;
    }

    public void setIsSelectMyLike(int isSelectMyLike) {
        this.isSelectMyLike = isSelectMyLike;
    }
}
