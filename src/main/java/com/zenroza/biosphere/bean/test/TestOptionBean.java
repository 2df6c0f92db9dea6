/*
 * Holds one answer option on the client, with no Gson annotations: its position, display status,
 * text, and whether the answer may be revealed. OptionStatus gives each status an int code.
 */
package com.zenroza.biosphere.bean.test;

import java.io.Serializable;

public class TestOptionBean implements Serializable {
    //序号
    public int order;

    public OptionStatus status;

    public String answerContent;

    //是否能查看答案
    public boolean canSeeAnswer = true;

    /**
     * Each constant's code equals its ordinal(), 0 to 4 in declaration order, so reordering the
     * constants would break that match.
     */
    public enum OptionStatus {
        NOT_SELECT_NOT_SUBMIT(0),//没选择，没提交
        SELECT_NOT_SUBMIT(1),   //选择了，没提交
        SELECT_TRUE(2),         //提交了，回答正确
        SELECT_FALSE(3),         //提交了，回答错误
        NOT_SELECT_SUBMIT(4);   //没选择，提交了需要显示答案

        public int status;

        OptionStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Leaves canSeeAnswer at its initializer value of true.
     */
    public TestOptionBean(int order, OptionStatus status, String answerContent) {
        this.order = order;
        this.status = status;
        this.answerContent = answerContent;
    }

    @Override
    public String toString() {
        // Leaves out canSeeAnswer, so two options differing only in that flag print the same.
        return "TestOptionBean{" +
                "order=" + order +
                ", status=" + status +
                ", answerContent='" + answerContent + '\'' +
                '}';
    }
}
