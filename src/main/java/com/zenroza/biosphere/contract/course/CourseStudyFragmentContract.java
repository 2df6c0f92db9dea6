/*
 * Contract for a course study tab: loading study info, leaving the course, fetching a section
 * video, the study record and a token. getCourseStudyInfoError gives the study-info load its own
 * failure path, and getRecordInfoSuccess returns the record with a section id.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.course.CourseStudyInfo;
import com.zenroza.biosphere.bean.course.CourseVideo;
import com.zenroza.biosphere.bean.course.RecordInfo;
import com.zenroza.biosphere.entity.UserCourseDetailBean;

public interface CourseStudyFragmentContract {

    interface Presenter extends StatusContract.Presenter<CourseStudyFragmentContract.View>{

        void getStudyInfo(Integer courseId);

        void quitStudy(int courseId);

        void getCourseVideo(int sectionId);

        void getRecordInfo(int courseId);

        void getAgoraToken(int courseId);
    }

    interface View extends StatusContract.View{

        void getCourseStudyInfoSuccess(CourseStudyInfo item);

        void getCourseStudyInfoError();

        void getCourseVideoSuccess(CourseVideo item);

        void getRecordInfoSuccess(int sectionId, RecordInfo item);

        void getAgoraTokenSuccess(UserCourseDetailBean item);
    }
}
