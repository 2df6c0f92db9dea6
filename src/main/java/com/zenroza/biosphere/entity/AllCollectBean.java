/*
 * Top-level collection response: list holds the entries and count holds per-kind totals. Each
 * total is an int, so it stays 0 when its key is absent.
 */
package com.zenroza.biosphere.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllCollectBean implements Serializable {

    @SerializedName("list")
    public List<AllCollect> list;
    @SerializedName("count")
    public Count count;

    /**
     * Five counters keyed video, answer, course, note and data; it has no reply counter, unlike
     * AllWorksBean.Count.
     */
    public static class Count implements Serializable {
        @SerializedName("video")
        public int video;
        @SerializedName("answer")
        public int answer;
        @SerializedName("course")
        public int course;
        @SerializedName("note")
        public int note;
        @SerializedName("data")
        public int data;
    }
}
