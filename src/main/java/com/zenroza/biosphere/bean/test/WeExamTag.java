/*
 * A read-only category that Gson fills from id and name. It has no setters, so its values come
 * only from the JSON, and Serializable lets it ride in an Intent.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A question-bank category (a practice direction or one of its subjects), as listed by
 * v1/vtest/topic_classes_list and v1/system/test_main_list / test_son_list.
 */
public class WeExamTag implements Serializable {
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
