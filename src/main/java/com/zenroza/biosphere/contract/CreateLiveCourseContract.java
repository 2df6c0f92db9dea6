/*
 * Presenter calls take every field as a String and report success to the View with the course id.
 * The three calls differ only in the fields they carry.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

/**
 * Contract for sending a new live course, or the edits of one, with its timetable.
 */
public interface CreateLiveCourseContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void sendLiveCourse(String title, String image, String subject, String type, String startTime,
                            String endTime, String price, String number, String details, String intro, String type2);

        /**
         * Differs from sendLiveCourse by taking flowerType and flowerPrice in place of price, and
         * by adding a live_id.
         */
        void sendLiveCourseNew(String title, String image, String subject, String type, String startTime,
                               String endTime, String flowerType, String flowerPrice, String number, String details,
                               String intro, String type2, String live_id);

        /**
         * The edit adds the target course_id and the preview, status, course_type, url and live_id
         * fields that creation does not take.
         */
        void editLiveCourse(String course_id, String title, String image, String subject, String type, String startTime,
                            String endTime, String price, String number, String details, String intro, String preview,
                            String status, String type2, String course_type, String url, String live_id);
    }

    interface View extends BasicsMVPContract.View {
        void sendLiveCourseSuccess(String courseId);

        void editLiveCourseSuccess(String courseId);
    }
}
