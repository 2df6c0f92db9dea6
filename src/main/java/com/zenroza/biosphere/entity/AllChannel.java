/*
 * Gson target for the channel response; the two lists are exposed only through getters and never
 * modified here.
 */
package com.zenroza.biosphere.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * All channels (v1/index/channel): the user's chosen channels in their order, and the channels
 * that can still be added.
 */
public class AllChannel implements Serializable {

    /**
     * Gson leaves fields of absent keys at their defaults, so a missing key reaches callers as
     * null, not as an empty list.
     */
    @SerializedName("my_channel")
    private List<MyChannelItem> myChannel;

    @SerializedName("recommend_channel")
    private List<RecommendChannelItem> recommendChannel;

    public List<MyChannelItem> getMyChannel() {
        return myChannel;
    }

    public List<RecommendChannelItem> getRecommendChannel() {
        return recommendChannel;
    }

    /**
     * The two item classes have identical fields, one class per list; an entry without an id reads
     * as 0 and one without a name reads as null.
     */
    public static class MyChannelItem implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class RecommendChannelItem implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
