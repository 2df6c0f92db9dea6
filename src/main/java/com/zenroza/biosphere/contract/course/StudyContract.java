/*
 * Describes the MVP contract for the user's study area: course and class lists, course deletion, a
 * video token, course materials and the last study progress. Each void presenter call is answered
 * through a View callback.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.course.CourseRefreshData;
import com.zenroza.biosphere.bean.course.MyClassList;
import com.zenroza.biosphere.bean.course.RecordInfo;
import com.zenroza.biosphere.bean.course.StudyList;
import com.zenroza.biosphere.entity.UserCourseDetailBean;

public interface StudyContract {

    interface View extends BasicsMVPContract.View {
        // 获取我的课程列表
        void getMyStudySuccess(StudyList data);
        // 我的班级返回成功
        void getMyClassList(MyClassList classList);
        // 课程删除成功
        void deleteSuccess(String courseId);
        // 获取视频用的token
        void getAgoraTokenSuccess(UserCourseDetailBean detailBean);
        // 获取课程资料成功
        void getCourseDataSuccess(CourseRefreshData data);
        // 获取上次学习进度成功
        void getRecordInfoSuccess(int courseId, RecordInfo records);
    }

    /**
     * delCourse is keyed by an orderId, while deleteSuccess receives a String named courseId.
     * getRecordInfo is keyed by a section id, yet getRecordInfoSuccess reports an int courseId.
     * quit has no View callback.
     */
    interface Presenter extends BasicsMVPContract.Presenter<View> {
        // 获取我的课程列表
        void getMyStudy(Integer page, Integer size, Integer status);
        // 获取班级列表
        void getMyClassList(String date);
        // 删除我的课程
        void delCourse(String orderId);
        // 获取视频用的token
        void getAgoraToken(int courseId);
        // 获取课程资料
        void getCourseData(int courseId);
        // 获取课程进度
        void getRecordInfo(int sectionId);
        // 课程退出
        void quit(int sectionId);
    }

}
