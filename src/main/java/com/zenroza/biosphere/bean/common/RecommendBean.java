/*
 * One recommended item parsed by Gson that also serves as a row in a multi-type list. The server's
 * type and the adapter's itemType are separate fields. Gson fills type from JSON, while itemType
 * has no @SerializedName and is normally set by code.
 */
package com.zenroza.biosphere.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class RecommendBean implements MultiItemEntity {
    /**
     * The values 2 to 5 name content kinds. This class never compares them with type or itemType,
     * so callers decide which field to test.
     */
    public static final int QUESTION = 2;
    public static final int COURSE = 3;
    public static final int NOTE = 4;
    public static final int DOCS = 5;
    @SerializedName("id")
    public int id;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("type")
    public int type;
    @SerializedName("title")
    public String title;
    @SerializedName("collect_num")
    public int collectNum;
    @SerializedName("like_num")
    public int likeNum;
    @SerializedName("reply_num")
    public int replyNum;
    @SerializedName("comment_num")
    public int commentNum;
    @SerializedName("thumb_image")
    public String thumbImage;
    @SerializedName("images")
    public String images;
    @SerializedName("apply_info")
    public String applyInfo;

    /**
     * Returned by getItemType. It is 0 unless set, and 0 matches none of the constants above.
     */
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
