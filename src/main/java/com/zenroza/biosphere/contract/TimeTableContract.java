package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.IntoLiveCourseBean;
import com.zenroza.biosphere.bean.TimeTableBean;

/**
 * @desc 直播时间表-课表
 */
public interface TimeTableContract {
    /**
     * Presenter for the live timetable; the video url is handed back with the result.
     */
    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getTimeTable(String pid, String now, String videoUrl);
        void intoLiveCourse(String course_id);
    }

    public interface View extends BasicsMVPContract.View {
        /**
         * videoUrl is the one passed to getTimeTable, handed back unchanged.
         */
        void getTimeTableSuccess(TimeTableBean contents, String videoUrl);
        void intoLiveCourseSuccess(IntoLiveCourseBean bean);

    }
}
