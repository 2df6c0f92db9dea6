/*
 * Test outcome read by Gson into private ints exposed only by getters; any key missing from the
 * JSON leaves its value at 0.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

public class WeTestResult {
    @SerializedName("mistake")
    private int mistake;
    @SerializedName("correct")
    private int correct;
    @SerializedName("time")
    private int time;

    public int getMistake() {
        return mistake;
    }

    public int getCorrect() {
        return correct;
    }

    public int getTime() {
        return time;
    }
}
