/*
 * Holds one help entry, with title, content and an int creation time, from JSON. It adds a local
 * expand flag that setExpand toggles; all parsed fields are read-only.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

public class HelpBean {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("create_time")
    private int createTime;

    /**
     * Has no JSON key of its own, so it keeps the initializer's false until setExpand is called.
     */
    private boolean expand = false;//默认是false 不展开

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
