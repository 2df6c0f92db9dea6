/*
 * Holds a category header (id and name) and its child categories as parsed by Gson. Each child
 * carries a `last` value and two long totals.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TestCateInfo implements Serializable {
    @SerializedName("cate_info")
    public CateInfo cateInfo;

    @SerializedName("cate_list")
    public List<Cate> cateList;

    public static class CateInfo implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;
    }

    public static class Cate implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("last")
        public int last;

        @SerializedName("name")
        public String name;

        /**
         * Kept as a long, as is topicSum, so large totals do not overflow an int during parsing.
         */
        @SerializedName("topic_brush_sum")
        public long topicBrushSum;

        @SerializedName("topic_sum")
        public long topicSum;
    }

}
