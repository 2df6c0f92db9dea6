/*
 * Holds a wrongly answered question parsed by Gson, with read-only getters: the problem, its
 * answer choices, the selected answer and the right answer. Both answers are kept as raw strings,
 * and any comparison between them is left to callers.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExamWrongQuestionBean implements Serializable {

    @SerializedName("type")
    private int type;

    @SerializedName("problem")
    private String problem;

    @SerializedName("select_answer")
    private String selectAnswer;

    /**
     * Choice texts in server order; null if the key is absent.
     */
    @SerializedName("answer_arr")
    private List<String> answerArr;

    @SerializedName("id")
    private int id;

    @SerializedName("right_answer")
    private String rightAnswer;

    public String getSelectAnswer() {
        return selectAnswer;
    }

    public String getProblem() {
        return problem;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public List<String> getAnswerArr() {
        return answerArr;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
