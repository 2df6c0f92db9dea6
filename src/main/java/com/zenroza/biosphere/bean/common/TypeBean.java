package com.zenroza.biosphere.bean.common;

import com.google.gson.annotations.SerializedName;

/**
 * A tab or filter entry: its id, its label, whether it is the selected one, and the count that
 * some tab rows show next to the label.
 */
public class TypeBean {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    public boolean isSelect;
    public int count;

    public TypeBean(int id, String name) {
        this(id, name, false);
    }

    public TypeBean(int id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
    }
}
