/*
 * Holds a category id and name from the server plus a client-side select flag. Gson fills id and
 * name by their serialized names; select is transient, so Gson neither reads nor writes it and a
 * parsed category always starts unselected.
 */
package com.zenroza.biosphere.bean.common;

import com.google.gson.annotations.SerializedName;

/**
 * A category or circle that a list can be filtered by (circle list, sort choices, level lists):
 * its id and name, and whether it is the one currently selected in the chooser.
 */
public class CategoryBean {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * Set on the client only, by the chooser that shows the list.
     */
    private transient boolean select;

    /**
     * The no-argument constructor lets Gson build instances through a normal constructor, so field
     * defaults apply.
     */
    public CategoryBean() {
    }

    /**
     * Delegates with select false, the same state a parsed category starts in.
     */
    public CategoryBean(int id, String name) {
        this(id, name, false);
    }

    public CategoryBean(int id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Selection lives on each object: marking one category does not clear the others, so a single
     * choice needs the caller to reset the rest.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
