/*
 * getCourse takes params and type as strings, and the view receives a list of CourseCategoryBean.
 * Both sides build on BasicsMVPContract.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.CourseCategoryBean;

import java.util.List;

public interface ChooseCourseContract {

    interface View extends BasicsMVPContract.View {
        void getCourseSuccess(List<CourseCategoryBean> courseCategoryBean);
    }

    interface ChooseCoursePresenter extends BasicsMVPContract.Presenter<View> {
        void getCourse(String params, String type);

    }
}
