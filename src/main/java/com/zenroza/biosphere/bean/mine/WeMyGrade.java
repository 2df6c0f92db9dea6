/*
 * Holds a user's grade summary from JSON. Score and accuracy arrive as strings, so they keep
 * whatever text was sent and need parsing before arithmetic, while userLevel and answerSum are
 * ints.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

public class WeMyGrade {
    @SerializedName("id")
    private int id;
    @SerializedName("score")//分数
    private String score;

    @SerializedName("accuracy") //正确率
    private String accuracy;

    @SerializedName("user_level")
    private int userLevel;//用户等级
    @SerializedName("answer_sum")
    private int answerSum;//累计答题数

    public String getScore() {
        return score;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public int getId() {
        return id;
    }

    public int getAnswerSum() {
        return answerSum;
    }
}
