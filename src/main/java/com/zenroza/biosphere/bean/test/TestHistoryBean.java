/*
 * Holds one page of test-attempt history. Each TestHistory records when the attempt was made, the
 * question, correct and error counts, and the reel, category, name and time values from the
 * server.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TestHistoryBean implements Serializable {
    @SerializedName("count")
    public int count;

    @SerializedName("pageSize")
    public int pageSize;

    @SerializedName("page")
    public int page;

    @SerializedName("list")
    public List<TestHistory> list;

    public static class TestHistory implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("create_time")
        public long createTime;

        @SerializedName("q_count")
        public int qCount;

        /**
         * correctCount and errorCount arrive as separate keys; nothing here derives one from
         * qCount.
         */
        @SerializedName("correct_count")
        public int correctCount;

        @SerializedName("error_count")
        public int errorCount;

        @SerializedName("reel_id")
        public int reelId;

        @SerializedName("name")
        public String name;

        @SerializedName("cate_id")
        public int cateId;

        @SerializedName("time")
        public int time;
    }
}
