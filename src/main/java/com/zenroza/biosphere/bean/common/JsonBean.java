/*
 * Maps one province entry to its name, read by Gson through @SerializedName; it has no setter.
 */
package com.zenroza.biosphere.bean.common;

import com.google.gson.annotations.SerializedName;

/**
 * One province of assets/province.json, as the region picker lists it.
 */
public class JsonBean {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    /**
     * The text the picker shows for this entry.
     */
    public String getPickerViewText() {
        // Returns exactly the name field, so the picker text and getName never differ.
        return name;
    }
}
