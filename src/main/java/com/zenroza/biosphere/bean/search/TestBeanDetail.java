/*
 * Holds one exam question and its options as Gson reads them into private fields. The class has
 * getters but no setters, so its values come from deserialization.
 */
package com.zenroza.biosphere.bean.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 考试问题，选项的bean
 */
public class TestBeanDetail implements Serializable {

    /**
     * A primitive int, so a missing answer_time key leaves 0 rather than null; id and type behave
     * the same way.
     */
    @SerializedName("answer_time")
    private int answerTime;
    @SerializedName("image")
    private String image;
    @SerializedName("problem")
    private String problem;
    /**
     * Option texts in JSON array order; null if the answer key is absent.
     */
    @SerializedName("answer")
    private List<String> answer;
    @SerializedName("id")
    private int id;
    @SerializedName("right_answer")
    private String rightAnswer;
    @SerializedName("parsing")
    private String parsing;
    @SerializedName("type")
    private int type;


    public int getAnswerTime() {
        return answerTime;
    }

    public String getImage() {
        return image;
    }

    public String getProblem() {
        return problem;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public int getId() {
        return id;
    }

    public String getParsing() {
        return parsing;
    }

    public int getType() {
        return type;
    }
}
