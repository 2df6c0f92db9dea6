/*
 * Holds a page of questions for sequential practice, along with paging numbers and now_count.
 * Every number is a boxed Integer and is null when its key is absent.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SequenceTestList implements Serializable {

    @SerializedName("count")
    public Integer count;

    @SerializedName("list")
    public List<TestQuestionBean> questionBeans;

    @SerializedName("pageSize")
    public Integer pageSize;

    @SerializedName("page")
    public Integer page;

    @SerializedName("now_count")
    public Integer nowCount;
}
