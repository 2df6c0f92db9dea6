/*
 * A plain mutable holder that client code builds and reads; nothing serializes it, and both flags
 * start false until a screen sets them.
 */
package com.zenroza.biosphere.bean.test;

/**
 * One answer option of the older question screens: its text, the question type, whether the user
 * picked it and, on the wrong-question pages, whether it is the right one. Client-side only.
 */
public class SelectAnswerBean {
    private String answerContent;
    private int type;
    private boolean isSelect;
    /**
     * Stays false unless a screen calls setReally, so options on screens that never set it all
     * read as not right.
     */
    private boolean isReally;

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isReally() {
        return isReally;
    }

    public void setReally(boolean really) {
        isReally = really;
    }
}
