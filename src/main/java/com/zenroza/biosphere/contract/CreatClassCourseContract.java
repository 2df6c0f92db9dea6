/*
 * The Presenter, attached to a View through BasicsMVPContract, takes every course field as a
 * String. It reports back through sendClassCourseSuccess or editClassCourseSuccess with the result
 * text.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

/**
 * Contract for sending a new class course, or the edits of one, with its timetable.
 */
public interface CreatClassCourseContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void sendClassCourse(String title, String image, String category_id, String type, String lession_type,
                             String intro, String start_time, String course_time, String second_course_time,
                             String address, String audition, String course_amount);

        /**
         * Takes the same fields as sendClassCourse, plus the id of the course to change and its
         * course_status, so an edit can also change the status.
         */
        void editClassCourse(String id, String title, String image, String category_id, String type,
                             String lession_type, String intro, String start_time, String course_time,
                             String second_course_time, String address, String audition, String course_amount,
                             String course_status);
    }

    interface View extends BasicsMVPContract.View {
        void sendClassCourseSuccess(String result);

        void editClassCourseSuccess(String result);
    }
}
