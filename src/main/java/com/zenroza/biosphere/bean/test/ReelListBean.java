/*
 * Gson fills each public field from the JSON key in its SerializedName. Serializable lets a paper
 * travel inside an Intent or Bundle to the next screen.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One paper (reel) in the paper list. status: 0 not started, 1 started and unfinished, 2 finished.
 */
public class ReelListBean implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("status")
    public int status;
    @SerializedName("topic_sum")
    public long topicSum;
    @SerializedName("topic_brush_sum")
    public long topicBrushSum;
}
