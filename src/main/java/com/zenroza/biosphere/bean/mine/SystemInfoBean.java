/*
 * Holds a system page's id, title and content as Gson reads them, all read-only; content carries
 * markup, so it needs an HTML-capable view rather than plain text.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * A system text page (v1/system/system_info) picked by its title: agreements, rules, the app
 * introduction. content is HTML.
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
