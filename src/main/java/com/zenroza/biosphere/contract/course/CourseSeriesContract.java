/*
 * Contract for a series course study screen. getCourseSeriesList loads the data, and the view
 * receives it through getCourseSeriesListSuccess.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.course.study.SeriesCourseStudyBean;

public interface CourseSeriesContract {

    interface Presenter extends StatusContract.Presenter<CourseSeriesContract.View>{

        void getCourseSeriesList();

    }

    interface View extends StatusContract.View{

        void getCourseSeriesListSuccess(SeriesCourseStudyBean item);


    }
}
