/*
 * Holds seven public int counts mapped by Gson, one for each kind of result. A missing key leaves
 * its count at 0, which reads the same as no results. It is Serializable, so the whole preview can
 * be passed on with Java serialization.
 */
package com.zenroza.biosphere.bean.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The preview of a search (v1/system/search): how many results each kind of content has for the
 * keyword, one int for each kind. The search screen opens the first tab that has results.
 */
public class SearchPreview implements Serializable {

    @SerializedName("video")
    public int video;

    @SerializedName("course")
    public int course;

    @SerializedName("data")
    public int data;

    @SerializedName("note")
    public int note;

    @SerializedName("answer")
    public int answer;

    @SerializedName("test")
    public int test;

    @SerializedName("user")
    public int user;
}
