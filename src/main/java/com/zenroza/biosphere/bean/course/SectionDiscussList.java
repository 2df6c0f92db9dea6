/*
 * Gson-mapped page of chapter discussions: a separate first post, the total count, the page
 * position and the posts on this page.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * discuss comes from "first_info" and is kept apart from list.
 */
public class SectionDiscussList implements Serializable {
        /**
         * It may be null when the key is absent.
         */
        @SerializedName("first_info")
        public Discuss discuss;
        @SerializedName("count")
        public int count;
        @SerializedName("page")
        public int page;
        @SerializedName("pageSize")
        public int pageSize;
        @SerializedName("list")
        public List<Discuss> list;
}
