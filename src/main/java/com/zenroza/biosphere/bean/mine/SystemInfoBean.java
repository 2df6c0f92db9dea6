package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * A system text looked up by its title (rules, agreements, introductions); content is HTML or
 * plain text as the server stores it.
 */
public class SystemInfoBean {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
