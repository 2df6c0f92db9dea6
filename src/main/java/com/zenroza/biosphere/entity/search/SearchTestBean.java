/*
 * Gson-mapped page of test search results: a count and a list of ListItem entries.
 */
package com.zenroza.biosphere.entity.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 测试
 */
public class SearchTestBean implements Serializable {

    /**
     * A primitive, so an absent key reads as 0.
     */
    @SerializedName("count")
    public int count;

    @SerializedName("list")
    public List<ListItem> list;

    public static class ListItem implements Serializable {
        @SerializedName("id")
        public Integer id;

        @SerializedName("cate_id")
        public Integer cateId;

        @SerializedName("name")
        public String name;

        @SerializedName("names")
        public String names;

        @SerializedName("problem")
        public String problem;

        /**
         * Both answer_arr and answer are mapped, and each is filled only from its own key, so
         * either may be null.
         */
        @SerializedName("answer_arr")
        public List<String> answerArr;

        @SerializedName("answer")
        public String answer;
    }

}
