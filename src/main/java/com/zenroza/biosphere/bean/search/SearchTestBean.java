/*
 * Wraps a test question search response: a total count plus a list of ListItem entries. Gson
 * decodes each ListItem with its problem text, answer options, right answer, image and category.
 */
package com.zenroza.biosphere.bean.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchTestBean implements Serializable {

    @SerializedName("count")
    public int count;

    @SerializedName("list")
    public List<ListItem> list;

    public static class ListItem implements Serializable {

        @SerializedName("type")
        public int type;

        /**
         * Declared as Object, so Gson keeps whatever JSON arrives under this key as generic maps,
         * lists, strings or doubles. answerArr below is the typed list of strings.
         */
        @SerializedName("answer")
        public Object answer;

        @SerializedName("names")
        public String names;

        @SerializedName("name")
        public String name;

        @SerializedName("right_answer")
        public String rightAnswer;

        @SerializedName("is_group")
        public int isGroup;

        @SerializedName("answer_arr")
        public List<String> answerArr;

        @SerializedName("image")
        public String image;

        @SerializedName("cate_id")
        public int cateId;

        @SerializedName("id")
        public int id;

        @SerializedName("problem")
        public String problem;
    }
}
