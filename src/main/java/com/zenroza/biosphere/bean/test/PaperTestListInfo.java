/*
 * Holds a paper test's question page with id, time, now, count, the info result list and the
 * question list. page and pageSize have no annotation, so Gson binds them only from keys with
 * those exact names. Unlike most beans here, it is not Serializable.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperTestListInfo {
    @SerializedName("id")
    public int id;

    @SerializedName("time")
    public int time;

    @SerializedName("info")
    public List<TestResultBean> infoList;

    @SerializedName("now")
    public int now;

    @SerializedName("count")
    public int count;

    @SerializedName("list")
    public List<TestQuestionBean> list;

    public int page;

    public int pageSize;
}
