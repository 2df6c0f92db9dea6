/*
 * Wraps one VideoBean from the info key together with a Count of down, now and up values, both
 * filled by Gson.
 */
package com.zenroza.biosphere.bean.video;

import com.google.gson.annotations.SerializedName;

public class VideoInfoBean {

    @SerializedName("info")
    public VideoBean videoBean;
    @SerializedName("count")
    public Count count;

    public static class Count {

        @SerializedName("down")
        public int down;
        @SerializedName("now")
        public int now;
        @SerializedName("up")
        public int up;
    }
}
