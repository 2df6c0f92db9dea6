/*
 * Contract for the section list of a series course: fetching a section video, leaving, reading the
 * study record, and getting a token for getAgoraTokenSuccess. getRecordInfoSuccess reports a
 * section id with the record, although getRecordInfo takes a course id.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.course.CourseVideo;
import com.zenroza.biosphere.bean.course.RecordInfo;
import com.zenroza.biosphere.bean.course.study.SeriesCourseStudyBean;
import com.zenroza.biosphere.entity.UserCourseDetailBean;

public interface CourseSeriesStudySectionsContract {

    interface Presenter extends StatusContract.Presenter<CourseSeriesStudySectionsContract.View>{

        void getCourseVideo(int videoId);

        void quit(int courseId);

        void getRecordInfo(int courseId);

        void getAgoraToken(int courseId);
    }

    interface View extends StatusContract.View{

        void getCourseSeriesListSuccess(SeriesCourseStudyBean item);

        void getCourseVideoSuccess(CourseVideo item);

        void getRecordInfoSuccess(int sectionId, RecordInfo item);

        void getAgoraTokenSuccess(UserCourseDetailBean item);
    }
}
