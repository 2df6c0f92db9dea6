/*
 * Declares a timetable Presenter and View on StatusContract. The View's getUserAgoraInfoSuccess
 * takes a TimeTableBean as well as a UserCourseDetailBean.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.entity.TimeTableBean;
import com.zenroza.biosphere.entity.UserCourseDetailBean;

import java.util.List;

public interface CourseTimeTableContract {
    interface Presenter extends StatusContract.Presenter<View> {
        void getUserAgoraToken(TimeTableBean bean);
        /**
         * quitStudy takes a primitive int, so unlike the Integer ids elsewhere it cannot receive
         * null.
         */
        void quitStudy(int courseId);
    }

    interface View extends StatusContract.View {
        void getTimeTableSuccess(List<TimeTableBean> timeTableBeans);

        void getUserAgoraInfoSuccess(TimeTableBean bean, UserCourseDetailBean data);
    }
}
