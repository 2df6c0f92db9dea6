/*
 * Holds one filter group and its options in public Gson-mapped fields, plus two client-side flags.
 * isOpen and isSelect are not transient, so Gson and Java serialization both carry them, and a
 * JSON key with the same name would set them when parsed.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One filter group of the paper list (v1/vtest/reel_cate_info) with its options. name is what the
 * filter chip shows; after a pick the screen writes the chosen option's name into it.
 */
public class GroupTypeTestBean implements Serializable {
    @SerializedName("id")
    public int id;
    /**
     * Once the picked option's name is written here, the group's own name is gone unless kept
     * elsewhere; id still identifies the group.
     */
    @SerializedName("name")
    public String name;
    @SerializedName("list")
    public List<SubType> list;

    /**
     * Whether this group's dropdown is open; client-side only.
     */
    public boolean isOpen = false;

    /**
     * SubType must stay Serializable because the outer class holds a list of them; marking one
     * option selected does not clear the others.
     */
    public static class SubType implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;

        /**
         * Whether this option is the picked one in the dropdown; client-side only.
         */
        public boolean isSelect = false;
    }
}
