/*
 * Declares a course-detail View with success and error callbacks and an empty Presenter, both
 * built on StatusContract rather than BasicsMVPContract.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.course.WeCourseDetailBean;

public interface CourseDetailContract {
    interface Presenter extends StatusContract.Presenter<View> {

    }
    interface View extends StatusContract.View{
        void getCourseDetailSuccess(WeCourseDetailBean courseDetail);
        void getCourseDetailError ();
    }
}
