/*
 * Holds progress counters for a set of topics plus the category they belong to, as parsed by Gson
 * from the SerializedName keys; each int counter stays 0 when its key is absent.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TestTopicInfo implements Serializable {

    @SerializedName("finish_count")
    public int finishCount;
    @SerializedName("finish_reel_count")
    public int finishedReelCount;
    @SerializedName("now_count")
    public int nowCount;
    @SerializedName("reel_sum")
    public int reelSum;
    @SerializedName("cate")
    public Cate cate;


    /**
     * Serializable like the outer class, so a TestTopicInfo with a non-null cate can be
     * Java-serialized.
     */
    public static class Cate implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("f_cate_id")
        public int fCateId;
        @SerializedName("name")
        public String name;
        /**
         * Kept as long, unlike the int counters of the outer class, so values beyond the int range
         * still parse.
         */
        @SerializedName("topic_sum")
        public long topicSum;
        /**
         * 刷题总数量
         */
        @SerializedName("topic_brush_sum")
        public long topicBrushSum;
    }
}
