/*
 * A category row that a chooser lists and marks: aid, name and thumb arrive in the reply, while
 * select exists only on the client.
 */
package com.zenroza.biosphere.bean;

/**
 * A course category (subject, grade or level) as the older screens filter by it: its id, its name,
 * its icon, and whether the chooser shows it selected.
 */
public class CourseCategoryBean {

    private int aid;
    private String name;
    private String thumb;
    /**
     * Set on the client only, by the chooser that shows the list.
     */
    private transient boolean select;

    public int getAid() {
        return aid;
    }

    /**
     * aid and name have setters, so the client can build an entry itself as well as parse one.
     */
    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
