/*
 * Holds a type's id and name in public fields plus two client-only values. Gson skips transient
 * fields, so count stays 0 and isSelect false after parsing, and neither is written out when the
 * object is turned back into JSON.
 */
package com.zenroza.biosphere.bean.common;

import com.google.gson.annotations.SerializedName;

/**
 * A type chip or tab (id and name), and whether it is selected; also the circle that a test
 * question belongs to.
 */
public class TypeBean {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    /**
     * Set on the client only: the number shown beside the name on a tab.
     */
    public transient int count;

    /**
     * Set on the client only, by the chip list that shows it.
     */
    public transient boolean isSelect;

    public TypeBean() {
    }

    /**
     * Delegates with isSelect false; no constructor sets count, so it stays 0 until assigned.
     */
    public TypeBean(int id, String name) {
        this(id, name, false);
    }

    public TypeBean(int id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
    }
}
