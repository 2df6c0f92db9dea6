/*
 * Contract for listing a course's notices. getCourseNoticeList takes the course id, and the view
 * receives the list through getCourseNoticeListSuccess.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.course.CourseNotice;

import java.util.List;

public interface CourseNoticeContract {

    interface Presenter extends StatusContract.Presenter<CourseNoticeContract.View>{

        void getCourseNoticeList(int courseId);
    }

    interface View extends StatusContract.View{

        void getCourseNoticeListSuccess(List<CourseNotice> item);
    }
}
