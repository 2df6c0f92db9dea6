/*
 * Holds one page of TestQuestionResultBean items. pageSize and page are package-private, so only
 * classes in this package can read them.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperTestResultListBean {
    @SerializedName("count")
    public int count;

    @SerializedName("pageSize")
    int pageSize;

    @SerializedName("page")
    int page;

    @SerializedName("list")
    public List<TestQuestionResultBean> testQuestionResultBeans;
}
