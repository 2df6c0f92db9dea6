/*
 * Read-only record of one search history entry; it has no setters, so its private id and content
 * are filled only by Gson through reflection.
 */
package com.zenroza.biosphere.bean.search;

import com.google.gson.annotations.SerializedName;

public class SearchHistory {
    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    @SerializedName("content")
    private String content;

}
