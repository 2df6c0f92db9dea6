/*
 * Holds one page of TestQuestionBean items with the paging numbers count, pageSize and page, all
 * bound by Gson from the keys shown. testQuestionBeans is null when "list" is absent.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GoodWrongQuestionListBean implements Serializable {
    @SerializedName("count")
    public int count;

    @SerializedName("pageSize")
    public int pageSize;

    @SerializedName("page")
    public int page;

    @SerializedName("list")
    public List<TestQuestionBean> testQuestionBeans;
}
