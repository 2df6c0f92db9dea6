/*
 * Pairs a CourseCategoryBean with a boolean selection flag, which is given at construction and can
 * be changed later through setSelete.
 */
package com.zenroza.biosphere.bean;

public class ChangeLikeBean {

    private boolean isSelete;
    private CourseCategoryBean courseCategoryBean;

    public CourseCategoryBean getCourseCategoryBean() {
        return courseCategoryBean;
    }

    public void setCourseCategoryBean(CourseCategoryBean courseCategoryBean) {
        this.courseCategoryBean = courseCategoryBean;
    }

    /**
     * This is the only constructor and it takes only the flag, so the category stays null until
     * setCourseCategoryBean is called.
     */
    public ChangeLikeBean(boolean isSelete) {
        this.isSelete = isSelete;
    }

    public boolean isSelete() {
        return isSelete;
    }

    public void setSelete(boolean selete) {
        isSelete = selete;
    }
}
