/*
 * Holds a random test's question set and its time_id. Because the fields are boxed, count and
 * timeId stay null rather than 0 when a key is missing, and unboxing them then throws.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RandomTestListBean implements Serializable {
    @SerializedName("count")
    public Integer count;

    @SerializedName("list")
    public List<TestQuestionBean> questionBeans;

    @SerializedName("time_id")
    public Long timeId;
}
