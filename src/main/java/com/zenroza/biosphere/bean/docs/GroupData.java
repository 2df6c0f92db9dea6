/*
 * Gson model of one group-buy entry with its prices, member counts, time window and joined
 * members. Gson turns quoted numbers such as "1" in the sample into the int fields, while prices
 * stay strings.
 */
package com.zenroza.biosphere.bean.docs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupData {

    /**
     * "id": "1",
     * "cate_id": "2",
     * "data_id": "1",
     * "user_id": "1",
     * "title": "测试拼团",
     * "price": "100.00",
     * "team_price": "80.00",
     * "start_time": 1689846487,
     * "end_time": 1689846487,
     * "circles_name": "测试链接跳转",
     * "num": "3",
     * "join_num": 0,
     * "status": 1,
     * "activity_id": "1"
     */

    @SerializedName("id")
    public int id;

    @SerializedName("cate_id")
    public int cateId;

    @SerializedName("data_id")
    public int dataId;

    @SerializedName("user_id")
    public int userId;

    @SerializedName("title")
    public String title;

    @SerializedName("image")
    public String image;

    @SerializedName("price")
    public String price;

    @SerializedName("team_price")
    public String teamPrice;

    @SerializedName("circles_name")
    public String circlesName;

    /**
     * num and joinNum are read independently; nothing here checks joinNum against num.
     */
    @SerializedName("num")
    public int num;

    @SerializedName("join_num")
    public int joinNum;

    @SerializedName("status")
    public int status;

    @SerializedName("user_name")
    public String username;

    @SerializedName("head_img")
    public String headImg;

    @SerializedName("activity_id")
    public int activityId;

    /**
     * Null when join_list is missing; note that the field name list differs from the JSON key.
     */
    @SerializedName("join_list")
    public List<JoinedMember> list; // 已参团的成员列表

    @SerializedName("end_time")
    public long endTime;

    @SerializedName("start_time")
    public long startTime;
    /**
     * Has only a two-argument constructor, so Gson builds instances without calling it and sets
     * the fields directly. App code can still create members with this constructor.
     */
    public static class JoinedMember {
        @SerializedName("id")
        public int id;
        @SerializedName("head_img")
        public String headImg;

        public JoinedMember(int id, String headImg) {
            this.id = id;
            this.headImg = headImg;
        }
    }
}
