/*
 * Gson-mapped page of the user's study courses, with the page number, page size, total count and
 * StudyBean entries.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * studyBeans reads the "list" key and is null when that key is missing.
 */
public class StudyList implements Serializable {
    @SerializedName("page")
    public int page;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("count")
    public int count;
    @SerializedName("list")
    public List<StudyBean> studyBeans;
}
