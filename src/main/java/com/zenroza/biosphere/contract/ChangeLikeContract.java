/*
 * The presenter loads a course list and saves a choice, and the view receives a list of
 * CourseCategoryBean or a success signal.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.CourseCategoryBean;

import java.util.List;

public interface ChangeLikeContract {

    interface View extends BasicsMVPContract.View {

        void changeLikeSuccess();

        void getCourseSuccess(List<CourseCategoryBean> courseCategoryBean);
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {

        /**
         * changeLike takes two strings, params and strings. Its success callback carries no data.
         */
        void changeLike(String params, String strings);

        void getCourse(String params);


    }
}
