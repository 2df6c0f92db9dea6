/*
 * One currency transaction row decoded by Gson and shown in a multi-type adapter list. getItemType
 * turns the numeric source code into the view type the adapter uses to pick a row layout. The
 * other fields are read-only after parsing.
 */
package com.zenroza.biosphere.bean.currency;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 *<p>
 * 律币充值记录
 * </p>
 */
public class WeMoneyBean implements MultiItemEntity{

    /**
     * Boxed Long, so it is null when create_time is absent and must be checked before unboxing.
     */
    @SerializedName("create_time")
    private Long createTime;
    @SerializedName("explain")
    private String explain;
    @SerializedName("user_id")
    private int userId;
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

    public Long getCreateTime() {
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

    @Override public int getItemType() {
        // Sources 1, 2, 3, 9 and 11 all map to type 1. Every other value, including 0 from a
        // missing key, falls through to 0. For example, source 5 gives 0 and source 9 gives 1.
        int i = 0;
        switch (source) {
            case 1:
                i = 1;
                break;
            case 2:
                i = 1;
                break;
            case 3:
                i = 1;
                break;
            case 9:
                i = 1;
                break;
            case 11:
                i = 1;
                break;
        }
        return i;
    }
}
