/*
 * Holds the two values Gson reads from the capitalised "CoverURL" and "PlayAuth" keys.
 */
package com.zenroza.biosphere.entity.course;

import com.google.gson.annotations.SerializedName;

public class PlayAuthBean {

    @SerializedName("CoverURL")
    public String  coverUrl;
    @SerializedName("PlayAuth")

    public String  playAuth;


}
