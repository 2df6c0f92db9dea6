/*
 * Holds the sub-questions of a group question: a count plus a SubItem list. Each SubItem mixes
 * server fields (problem, answer, right and selected answers, result) with client-side answering
 * state in myAnswer, selectedAnswer and testOptions, which carry no @SerializedName and are filled
 * locally.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GroupQuestionInfo implements Serializable {
    @SerializedName("count")
    public int count;

    @SerializedName("list")
    public List<SubItem> subList;

    public static class SubItem implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("cate_id")
        public int cateId;

        @SerializedName("type")
        public int type;

        @SerializedName("problem")
        public String problem;

        /**
         * Typed as Object because the JSON shape varies; Gson yields a map, list, string or
         * Double, and readers must check the runtime type before casting.
         */
        @SerializedName("answer")
        public Object answer;

        @SerializedName("image")
        public String image;

        /**
         * Kept as an int flag from the server, not a boolean.
         */
        @SerializedName("is_select")
        public int isSelect;

        @SerializedName("right_answer_image")
        public String rightAnswerImage;

        @SerializedName("right_answer")
        public String rightAnswer;

        @SerializedName("result")
        public int result;

        @SerializedName("select_answer")
        public String selectAnswer;

        //选择的答案
        public String myAnswer = "";

        /**
         * A separate slot from both the server's selectAnswer and myAnswer. It starts null, while
         * myAnswer starts as an empty string.
         */
        public String selectedAnswer;

        /**
         * Null until options are built on the client.
         */
        public List<TestOptionBean> testOptions;
    }
}
