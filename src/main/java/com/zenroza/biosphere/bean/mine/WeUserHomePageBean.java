/*
 * Models a user's home page parsed from JSON by Gson: profile text, counters, a list of
 * introduction image strings and a nested Privacy object holding nine visibility flags. Each field
 * maps from the snake-case key in its SerializedName, with sex mapped onto gender. userLabel is
 * the only field with a setter; everything else is set by parsing alone. Missing keys leave
 * objects and the Integer attentionStatus null, and primitive ints at 0.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeUserHomePageBean {
    
    @SerializedName("user_name")
    private String userName;
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("user_label")
    private String userLabel;
    /**
     * Boxed Integer, so a missing attention_status stays null rather than 0; unboxing it into an
     * int without a null check throws NullPointerException.
     */
    @SerializedName("attention_status")
    private Integer attentionStatus;
    @SerializedName("id")
    private int id;
    @SerializedName("user_level")
    private int userLevel;
    @SerializedName("fans_num")
    private int fansNum;
    @SerializedName("friend_num")
    private int friendNum;
    @SerializedName("introduction_img")
    private List<String> introductionImg;
    @SerializedName("introduction")
    private String introduction;
    @SerializedName("level_name")
    private String levelName;
    @SerializedName("user_type")
    private int userType;
    @SerializedName("province")
    private String province;
    @SerializedName("attention_num")
    private int attentionNum;
    /**
     * Kept as a String, so any numeric use needs parsing first, and it is null when the key is
     * missing.
     */
    @SerializedName("birth_year")
    private String birthYear;
    //性别 0保密 1男 2女
    @SerializedName("sex")
    private int gender;
    
    /**
     * Null when the privacy key is absent, so a result from getPrivacy() needs a null check before
     * any of its getters are called.
     */
    @SerializedName("privacy")
    private Privacy privacy;
    
    public Integer getAttentionStatus() {
        return attentionStatus;
    }
    
    public String getUserName() {
        return userName;
    }
    
    public String getHeadImg() {
        return headImg;
    }
    
    /**
     * Returns the raw sex code; the field comment lists 0, 1 and 2, and this getter does no range
     * check on other values.
     */
    public int getGender() {
        return gender;
    }
    
    public int getAttentionNum() {
        return attentionNum;
    }
    
    public Privacy getPrivacy() {
        return privacy;
    }
    
    public int getFansNum() {
        return fansNum;
    }
    
    public List<String> getIntroductionImg() {
        return introductionImg;
    }
    
    public String getBirthYear() {
        return birthYear;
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
    
    public int getFriendNum() {
        return friendNum;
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
    
    /**
     * The only mutator, so the label can be replaced after parsing while the other profile fields
     * stay as received.
     */
    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }
    
    public String getUserLabel() {
        return userLabel;
    }
    
    /**
     * Static nested class Gson builds from the privacy object; its nine keys match those in
     * WeUserPrivacyListBean, and each int flag defaults to 0 when its key is missing.
     */
    public static class Privacy {
        
        @SerializedName("is_select_my_introduction")
        private int isSelectMyIntroduction;
        @SerializedName("is_select_my_attention")
        private int isSelectMyAttention;
        @SerializedName("is_select_my_collection")
        private int isSelectMyCollection;
        @SerializedName("is_select_my_fans")
        private int isSelectMyFans;
        @SerializedName("is_select_my_friend")
        private int isSelectMyFriend;
        @SerializedName("is_select_my_initiate")
        private int isSelectMyInitiate;
        @SerializedName("is_select_my_question")
        private int isSelectMyQuestion;
        @SerializedName("is_select_my_works")
        private int isSelectMyWorks;
        @SerializedName("is_select_my_level")
        private int isSelectMyLevel;
        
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
    }
}
