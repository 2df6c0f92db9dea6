/*
 * Gson-mapped detail of one test item that is read-only from outside: the fields are private, with
 * getters and no setters, so values come only from Gson's reflective field filling.
 */
package com.zenroza.biosphere.entity.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TestBeanDetail implements Serializable {

    /**
     * answer_time, id and type are primitives, so each reads as 0 when its key is absent.
     */
    @SerializedName("answer_time")
    private int answerTime;
    @SerializedName("image")
    private String  image;
    @SerializedName("problem")
    private String problem;
    @SerializedName("answer")
    private List<String> answer;
    @SerializedName("right_answer")
    private String rightAnswer;
    @SerializedName("id")
    private int id;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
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
