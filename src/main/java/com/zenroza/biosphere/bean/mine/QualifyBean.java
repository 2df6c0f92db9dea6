/*
 * Holds one qualification record from JSON. The thumb key becomes a list of strings, while code,
 * reason, title and the int fields authCate and status are kept as sent; all getters are
 * read-only.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QualifyBean {
    @SerializedName("code")
    private String code;

    @SerializedName("reason")
    private String reason;

    /**
     * Null rather than empty when the JSON has no thumb key, so getThumb can return null.
     */
    @SerializedName("thumb")
    private List<String> thumb;

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("auth_cate")
    private int authCate;

    @SerializedName("status")
    private int status;

    public String getReason() {
        return reason;
    }

    public String getCode() {
        return code;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getAuthCate() {
        return authCate;
    }

    public int getStatus() {
        return status;
    }
}
