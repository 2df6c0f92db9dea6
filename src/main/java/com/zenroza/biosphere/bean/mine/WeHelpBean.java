/*
 * Holds one help entry parsed by Gson from JSON, with an extra expand flag that is not mapped to a
 * named key. The flag starts false and is the only field with a setter, so it carries local state
 * alongside the parsed data.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

public class WeHelpBean {

    @SerializedName("create_time")
    private int createTime;
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    private boolean expand = false;

    public int getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
