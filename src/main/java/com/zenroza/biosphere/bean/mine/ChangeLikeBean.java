/*
 * Couples a CategoryBean with its own selected flag for the interest picker; both can be replaced
 * after construction.
 */
package com.zenroza.biosphere.bean.mine;

import com.zenroza.biosphere.bean.common.CategoryBean;

/**
 * A course category paired with its selected state in the interest picker. The constructor sets
 * only the flag; the category is set afterwards.
 */
public class ChangeLikeBean {

    /**
     * This flag is separate from CategoryBean's select field; setting one does not change the
     * other.
     */
    private boolean isSelected;
    private CategoryBean courseCategoryBean;

    /**
     * With no no-argument constructor the bean is made in code; until setCourseCategoryBean is
     * called, getCourseCategoryBean returns null.
     */
    public ChangeLikeBean(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public CategoryBean getCourseCategoryBean() {
        return courseCategoryBean;
    }

    public void setCourseCategoryBean(CategoryBean courseCategoryBean) {
        this.courseCategoryBean = courseCategoryBean;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
