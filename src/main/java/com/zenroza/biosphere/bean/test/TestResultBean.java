/*
 * Carries one answer, keyed by id with a numeric type, mapped to JSON by Gson through the
 * SerializedName keys; a grouped answer also carries a list of SubItemAnswer id-and-answer pairs.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TestResultBean implements Serializable {

    @SerializedName("id")
    public int id = 0;
    @SerializedName("answer")
    public String answer;
    @SerializedName("group_info")
    public List<SubItemAnswer> groupInfo;
    @SerializedName("type")
    public int type;

    /**
     * Used for a single answer: groupInfo stays null here, so readers must null-check it before
     * iterating.
     */
    public TestResultBean(int id, String answer, int type) {
        this.id = id;
        this.answer = answer;
        this.type = type;
    }

    public TestResultBean(int id, String answer, List<SubItemAnswer> groupInfo, int type) {
        this.id = id;
        this.answer = answer;
        this.groupInfo = groupInfo;
        this.type = type;
    }

    /**
     * One entry of groupInfo, pairing a sub-item id with its answer text.
     */
    public static class SubItemAnswer implements Serializable {

        @SerializedName("id")
        public int id = 0;
        @SerializedName("answer")
        public String answer;

        public SubItemAnswer(int id, String answer) {
            this.id = id;
            this.answer = answer;
        }
    }
}
