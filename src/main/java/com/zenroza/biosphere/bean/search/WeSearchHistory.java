/*
 * One search-history entry read by Gson; lacking setters, its id and content are filled only
 * through deserialization.
 */
package com.zenroza.biosphere.bean.search;

import com.google.gson.annotations.SerializedName;

public class WeSearchHistory {
    @SerializedName("id")
    private int id;
    @SerializedName("content")
    private String content;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
