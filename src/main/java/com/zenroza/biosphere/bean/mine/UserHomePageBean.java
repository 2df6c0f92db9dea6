/*
 * Holds a user's profile page from JSON: identity, counts, province and birth year, an
 * introduction with images, follow status, and a nested Privacy object. Gson fills each field
 * through its @SerializedName key. Only userLabel has a setter, so the label can be replaced after
 * parsing while everything else stays as received.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserHomePageBean {
    @SerializedName("id")
    private int id;//用户id

    @SerializedName("user_name")
    private String userName;//用户名

    @SerializedName("head_img")
    private String headImg;//头像

    /**
     * The JSON key is sex but the Java name is gender. getGender returns the raw int as sent, with
     * no mapping here.
     */
    @SerializedName("sex")
    private int gender;//性别

    @SerializedName("user_label")
    private String userLabel;//用户标签

    @SerializedName("user_level")
    private int userLevel;//用户等级

    /**
     * fansNum, friendNum and attentionNum are plain ints from the JSON; none of them is computed
     * from the others in this class.
     */
    @SerializedName("fans_num")
    private int fansNum;

    @SerializedName("friend_num")
    private int friendNum;//朋友数量

    @SerializedName("attention_num")
    private int attentionNum;//关注的

    @SerializedName("province")
    private String province;//省份

    /**
     * Kept as a String, not an int, so any arithmetic on the year needs parsing first.
     */
    @SerializedName("birth_year")
    private String birthYear;//出生年份

    /**
     * Null when the JSON has no privacy key, so calling a getter on the result of getPrivacy needs
     * a null check first.
     */
    @SerializedName("privacy")
    private Privacy privacy;

    @SerializedName("user_type")
    private int userType;

    /**
     * Read from its own key, level_name, so the name is not derived from userLevel here.
     */
    @SerializedName("level_name")
    private String levelName;

    @SerializedName("introduction")
    private String introduction;

    /**
     * Null, not an empty list, when introduction_img is missing.
     */
    @SerializedName("introduction_img")
    private List<String> introductionImg;

    /**
     * The same key as in FriendTeacherBean, but here it has no setter and stays as parsed.
     */
    @SerializedName("attention_status")
    private int attentionStatus;

    public int getAttentionStatus() {
        return attentionStatus;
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
     * The only setter in this class; it overwrites the parsed label in memory and nothing else.
     */
    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public String getUserLabel() {
        return userLabel;
    }

    /**
     * Nested object under the privacy key. Its ten int fields use the same keys as
     * UserPrivacyListBean, whose field comments define 0 as closed and 1 as open, but here every
     * field is read-only.
     */
    public static class Privacy {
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

        @SerializedName("is_select_my_introduction")
        private int isSelectMyIntroduction;

        @SerializedName("is_select_my_like")
        private int isSelectMyLike;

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
    }
}
