/*
 * Holds one step of the grade ladder in mutable fields set by client code. progress is a plain int
 * with no range check, so keeping it between 0 and 100 is up to whoever calls setProgress; 75
 * means three quarters of the way to the next grade.
 */
package com.zenroza.biosphere.bean.test;

/**
 * One cell of the grade ladder: the grade's title, whether the user has reached it, and how far
 * (0 to 100) the user has got towards the next one. Built on the client only.
 */
public class GradeBean {
    private String content;
    private boolean isLevel;
    private int progress;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isLevel() {
        return isLevel;
    }

    /**
     * The setter is named setLevel while the field is isLevel; both refer to the same reached
     * flag.
     */
    public void setLevel(boolean level) {
        isLevel = level;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
