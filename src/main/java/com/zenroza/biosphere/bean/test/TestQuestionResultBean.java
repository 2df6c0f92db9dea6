/*
 * Holds a question together with the user's result as parsed by Gson: the answer, the selected and
 * right answers, a result flag, and group sub-items under "group_info". testOptions and index have
 * no @SerializedName and are filled on the client for display.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TestQuestionResultBean implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("type")
    public int type;

    @SerializedName("is_group")
    public int isGroup;

    @SerializedName("problem")
    public String problem;

    /**
     * Untyped like the other answer fields, so readers must check whether Gson produced a map,
     * list, string or number.
     */
    @SerializedName("answer")
    public Object answerList;

    @SerializedName("image")
    public String image;

    @SerializedName("result")
    public int result;

    @SerializedName("select_answer")
    public String selectAnswer;

    @SerializedName("right_answer")
    public String rightAnswer;

    @SerializedName("right_answer_image")
    public String rightAnswerImage;

    @SerializedName("is_select")
    public int isSelect;

    /**
     * Reuses GroupQuestionInfo.SubItem for the sub-questions of a group result; it is null when
     * "group_info" is absent.
     */
    @SerializedName("group_info")
    public List<GroupQuestionInfo.SubItem> subList;

    /**
     * testOptions and index are bound by Gson only under their literal field names; otherwise they
     * stay null and 0.
     */
    public List<TestOptionBean> testOptions;

    public int index;
}
