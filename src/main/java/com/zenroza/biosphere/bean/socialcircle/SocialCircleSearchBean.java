/*
 * Holds the result count for each category of a circle search: video, answer, course, note and
 * data. Gson decodes each as an int, and a missing key leaves 0.
 */
package com.zenroza.biosphere.bean.socialcircle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SocialCircleSearchBean implements Serializable {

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
