/*
 * A channel filled by Gson that also serves as a typed row for a multi-type list adapter through
 * MultiItemEntity.
 */
package com.zenroza.biosphere.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A home channel ({"id":..,"name":..}). The item type is set only by the channel editor: 1 the
 * selected-channels title, 2 the recommended title, 3 a selected channel, 4 a recommended one.
 */
public class Channel implements MultiItemEntity, Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    /**
     * transient keeps it out of both Java serialization and Gson, so a parsed or deserialized
     * channel has item type 0 until it is set.
     */
    private transient int itemType;

    /**
     * Leaves itemType at 0, which matches none of the four editor types.
     */
    public Channel(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public Channel(int itemType, String name, int id) {
        this.itemType = itemType;
        this.name = name;
        this.id = id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
