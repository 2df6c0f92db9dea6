/*
 * Holds a two-level category tree parsed by Gson: a parent id and name with a list of
 * sub-categories, each carrying a count. isSelect is client-side selection state kept on the same
 * object.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GoodWrongCateBean implements Serializable {
    @SerializedName("f_cate_id")
    public int fCateId;

    @SerializedName("f_cate_name")
    public String fCateName;

    @SerializedName("list")
    public List<SubCate> subCateList;

    public boolean isSelect = false;

    public static class SubCate implements Serializable {
        @SerializedName("s_cate_id")
        public int sCateId;

        /**
         * Repeats the parent id, so a SubCate can be traced back to its GoodWrongCateBean on its
         * own.
         */
        @SerializedName("f_cate_id")
        public int fCateId;

        @SerializedName("s_cate_name")
        public String sCateName;

        @SerializedName("count")
        public int count;
    }
}
