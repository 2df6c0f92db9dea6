/*
 * Gson model of one currency record that also acts as a multi-type list item for the adapter
 * library through MultiItemEntity. Every field is private and exposed only through a getter, so
 * Gson fills them by reflection and nothing in the class changes them afterwards. getItemType maps
 * the numeric source to one of two view types.
 */
package com.zenroza.biosphere.bean.currency;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class MoneyBean implements MultiItemEntity {

    /**
     * create_time : 1687329305
     * explain : 2023-06-2113:25:55答疑回答，直播间/公开课回答获得金币
     * user_id : 638
     * price : 1
     * to_user_id : 56
     * id : 139
     * source : 5
     * type : 1
     * title : 答疑回答，直播间/公开课回答获得金币
     */

    @SerializedName("create_time")
    private long createTime;
    @SerializedName("explain")
    private String explain;
    @SerializedName("user_id")
    private int userId;
    /**
     * Kept as a String, so the amount text (for example "1") is passed on exactly as sent, without
     * number parsing.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("to_user_id")
    private int toUserId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("id")
    private int id;
    @SerializedName("source")
    private int source;
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;

    public long getCreateTime() {
        return createTime;
    }

    public String getExplain() {
        return explain;
    }

    public int getUserId() {
        return userId;
    }

    public String getPrice() {
        return price;
    }

    public int getToUserId() {
        return toUserId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getId() {
        return id;
    }

    public int getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns 1 when source is 1, 2, 3, 9 or 11, and 0 for every other value, including the 0 a
     * missing source key leaves; for example, source 5 gives 0. The adapter chooses a row layout
     * by this number, so adding a value to this check changes which layout those records use.
     */
    @Override
    public int getItemType() {
        // 根据 source 判断返回的 viewType
        if (source == 1 || source == 2 || source == 3 || source == 9 || source == 11) {
            return 1;
        } else {
            return 0;
        }
    }
}
