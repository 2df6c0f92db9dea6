/*
 * Connects the teacher course-list presenter to its view. Course, list and follow requests take
 * only strings, the page included, and return void. Their results arrive only through the View
 * success callbacks.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.TeacherCourseListBean;

import java.util.List;

/**
 * 老师课程列表
 */
public interface TeacherCourseListContract {
    interface TeacherCourseListPresenter extends StatusContract.Presenter<View> {
        void getCourse( String categoryId, String type);
        void getTeacherCourseList(String auth_code, String sortType, String page);
        void onFollow(String userId);
    }

    public interface View extends StatusContract.View {
        void getCourseSuccess(List<CourseCategoryBean> courseBeans);
        void getTeachCourseListSuccess(TeacherCourseListBean bean);
        void onFollowSuccess();


    }
}
