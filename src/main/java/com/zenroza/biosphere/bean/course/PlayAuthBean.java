/*
 * Holds the playback authorization string and cover URL for a video. Its JSON keys are PascalCase,
 * unlike the snake_case keys elsewhere.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

public class PlayAuthBean {

    @SerializedName("PlayAuth")
    public String playAuth;

    @SerializedName("CoverURL")
    public String coverUrl;

}
