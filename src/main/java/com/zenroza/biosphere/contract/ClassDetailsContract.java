/*
 * Defines a course detail screen. The presenter loads the details and the teacher sign-up list,
 * follows a user, and accepts or refuses a teacher, with a view callback for each.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.CourseDetailsBean;
import com.zenroza.biosphere.bean.TeacherSignListBean;

import java.util.List;

public interface ClassDetailsContract {

    interface View extends StatusContract.View {

        void getClassDetailsSuccess(CourseDetailsBean courseDetailsBean);

        void onFollowSuccess();

        void getTeacherSignSuccess(List<TeacherSignListBean> signListBean);

        void agreeTeacherSuccess();

        void refuseTeacherSuccess();

    }

    interface Presenter extends StatusContract.Presenter<View> {
        void getClassDetails(String courseId);

        void onFollow(String userId);

        void getTeacherSignList(String course_id);

        /**
         * agreeTeacher and refuseTeacher take the same course id and user id pair, and each has
         * its own success callback. None of the five presenter calls has a failure callback.
         */
        void agreeTeacher(String course_id,String userId);

        void refuseTeacher(String course_id,String userId);

    }

}
