/*
 * Holds a random test's summary with error and correct counts, total count, time, select count,
 * select flag and per-question indices. Every number is a boxed Integer, so a missing key yields
 * null. timeId is Integer here but Long in RandomTestListBean, and Gson rejects a time_id beyond
 * the int range when it parses this class.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RandomTestResultBean {
    @SerializedName("error")
    public Integer error;

    @SerializedName("correct")
    public Integer correct;

    @SerializedName("time_id")
    public Integer timeId;

    @SerializedName("count")
    public Integer count;

    @SerializedName("time")
    public Integer time;

    @SerializedName("select_count")
    public Integer selectCount;

    @SerializedName("is_select")
    public Integer isSelect;

    /**
     * Gson fills only id and result on each TestQuestionIndex; index stays 0 and answerStatus null
     * because their constructor is skipped.
     */
    @SerializedName("list")
    public List<TestQuestionIndex> testQuestionIndices;
}
