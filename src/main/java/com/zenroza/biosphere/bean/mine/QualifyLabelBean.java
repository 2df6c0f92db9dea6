/*
 * Holds a qualification category's id and title, read-only and mapped by Gson; the title is the
 * text shown and the id the value kept.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * One qualification category a teacher can apply under (v1/user/qualification_label); its id is
 * what QualifyBean.authCate holds once an application is saved.
 */
public class QualifyLabelBean {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
