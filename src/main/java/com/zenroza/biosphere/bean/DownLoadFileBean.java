/*
 * A lesson file as parsed, with getters only, so nothing changes it after parsing. The class holds
 * the is_datum flag but acts on none of it.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;

/**
 * A file (material) of a lesson: its thumbnail and title; is_datum is 0 when it can't be sent to friends.
 */
public class DownLoadFileBean implements Serializable {

    private int id;
    private String title;
    private String thumb;
    private int is_datum;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public int getIs_datum() {
        return is_datum;
    }
}
