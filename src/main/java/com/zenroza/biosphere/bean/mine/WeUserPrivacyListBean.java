/*
 * Parses the user's nine privacy switches from JSON through Gson, one int per is_select_my_* key,
 * each readable only through its getter. The block comment gives 0 as cannot display and 1 as can
 * display for every switch. The same nine keys appear in WeUserHomePageBean.Privacy, so a renamed
 * or added key must be changed in both for them to keep parsing the same data.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

public class WeUserPrivacyListBean {
    /**
     * {
     * "is_select_my_introduction": 1,  // 0 自我介绍不能显示被关注人的公开内容  1 能显示
     * "is_select_my_attention": 1,       // 0 关注不能显示被关注人的公开内容  1 能显示
     * "is_select_my_collection": 1,       // 0 收藏不能显示被关注人的公开内容  1 能显示
     * "is_select_my_fans": 1,                 // 0 粉丝不能显示被关注人的公开内容  1 能显示
     * "is_select_my_friend": 1,            // 0 好友不能显示被关注人的公开内容  1 能显示
     * "is_select_my_initiate": 1,         // 0 发起不能显示被关注人的公开内容  1 能显示
     * "is_select_my_question": 1,         // 0 问答不能显示被关注人的公开内容  1 能显示
     * "is_select_my_works": 1,               // 0 微课不能显示被关注人的公开内容  1 能显示
     * "is_select_my_level": 1                   // 0 认证信息不能显示被关注人的公开内容  1 能显示
     * }
     */
    
    
    @SerializedName("is_select_my_introduction")
    private int isSelectMyIntroduction;
    /**
     * A missing key leaves the flag at 0, which the block comment defines as cannot display, so an
     * incomplete response reads as hidden rather than shown.
     */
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
    
    /**
     * Getters return the raw int, so a value other than 0 or 1 passes through unchanged and
     * callers must decide how to treat it.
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
}
