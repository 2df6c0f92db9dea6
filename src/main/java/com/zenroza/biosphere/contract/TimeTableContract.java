package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.IntoLiveCourseBean;
import com.zenroza.biosphere.bean.TimeTableBean;

/**
 * @desc 直播时间表-课表
 */
public interface TimeTableContract {
    /**
     * Presenter for the live timetable; the date range is given as start and end strings.
     */
    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getTimeTable(String nianji, String start, String end);
        void intoLiveCourse(String course_id);
    }

    public interface View extends BasicsMVPContract.View {
        /**
         * click_date is handed back so the view knows which selected date the data belongs to.
         */
        void getTimeTableSuccess(TimeTableBean contents, String click_date);
        void intoLiveCourseSuccess(IntoLiveCourseBean bean);

    }
}
