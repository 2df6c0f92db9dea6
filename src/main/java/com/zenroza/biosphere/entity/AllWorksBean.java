/*
 * Top-level works response: list holds the entries and count holds per-kind totals. An absent key
 * leaves its int at 0.
 */
package com.zenroza.biosphere.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllWorksBean implements Serializable {

    @SerializedName("list")
    public List<AllWorks> list;
    @SerializedName("count")
    public Count count;

    /**
     * Six counters, one more than AllCollectBean.Count, adding reply. The keys here follow
     * AllWorks' kinds, not AllCollect's.
     */
    public static class Count implements Serializable {
        @SerializedName("video")
        public int video;
        @SerializedName("note")
        public int note;
        @SerializedName("answer")
        public int answer;
        @SerializedName("course")
        public int course;
        @SerializedName("data")
        public int data;
        @SerializedName("reply")
        public int reply;
    }
}
