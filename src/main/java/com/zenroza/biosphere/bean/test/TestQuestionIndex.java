/*
 * Tracks one question's answering state. Gson fills id and result from the server, while the
 * constructor sets index and answerStatus for locally built entries.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TestQuestionIndex implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("result")
    public int result;

    public int index;

    /**
     * Codes run 1 to 4, one above each ordinal, so code and ordinal() differ for every constant.
     */
    public enum AnswerStatus {
        NOT_ANSWER_YET(1), //题目还没回答
        ANSWER_NOT_SUBMIT(2), //题目回答，还没提交
        ANSWER_TRUE(3), //题目回答正确
        ANSWER_FALSE(4);//题目回答错误

        public int status;

        AnswerStatus(int status) {
            this.status = status;
        }
    }

    public AnswerStatus answerStatus;

    /**
     * Leaves id and result at 0; only parsed instances carry server values.
     */
    public TestQuestionIndex(int index, AnswerStatus answerStatus) {
        this.index = index;
        this.answerStatus = answerStatus;
    }

}
