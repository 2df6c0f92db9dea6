/*
 * Holds an exam question that has two sources. Gson fills id, cateId, type, problem, answerArr and
 * answerTime from the response, and the constructor fills no, type, problem and testOptions for
 * locally built questions. Because there is no no-argument constructor, Gson allocates instances
 * without running it, so parsed questions keep no at 0 and testOptions at null unless the JSON has
 * keys with those exact field names.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExamQuestionBean implements Serializable {
    private static final long serialVersionUID = 7261373647520427765L;
    @SerializedName("id")
    private int id;

    @SerializedName("cate_id")
    private int cateId;

    @SerializedName("type")
    private int type; //题目类型

    @SerializedName("problem")
    private String problem; //问题

    @SerializedName("answer_arr")
    private List<String> answerArr; //答案

    @SerializedName("answer_time")
    private int answerTime;

    private int no;

    /**
     * Local option list. Like `no`, it is bound by Gson only under its own field name.
     */
    private List<TestOptionBean> testOptions; //题目的选项

    /**
     * Leaves id, cateId, answerArr and answerTime at 0 or null; those come only from parsed JSON.
     */
    public ExamQuestionBean(int no, int type, String problem, List<TestOptionBean> testOptions) {
        this.no = no;
        this.type = type;
        this.problem = problem;
        this.testOptions = testOptions;
    }

    public int getNo() {
        return no;
    }

    /**
     * Lets callers renumber a question after reordering. Nothing else here reads `no`.
     */
    public void setNo(int no) {
        this.no = no;
    }

    public int getAnswerTime() {
        return answerTime;
    }

    public String getProblem() {
        return problem;
    }

    public List<String> getAnswerArr() {
        return answerArr;
    }

    public int getCateId() {
        return cateId;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setTestOptions(List<TestOptionBean> testOptions) {
        this.testOptions = testOptions;
    }

    public List<TestOptionBean> getTestOptions() {
        return testOptions;
    }

    @Override
    public String toString() {
        // Appends testOptions through each TestOptionBean's own toString, so the output grows with
        // the option count.
        return "ExamQuestionBean{" +
                "answerTime=" + answerTime +
                ", problem='" + problem + '\'' +
                ", answerArr=" + answerArr +
                ", cateId=" + cateId +
                ", id=" + id +
                ", type=" + type +
                ", no=" + no +
                ", testOptions=" + testOptions +
                '}';
    }
}
