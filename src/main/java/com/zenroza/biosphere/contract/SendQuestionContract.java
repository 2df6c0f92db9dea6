/*
 * Question-posting contract on BasicsMVPContract. Before sending, the presenter loads course
 * categories plus teacher and friend lists with String paging, and it can follow users. The view
 * gets categories and list beans, a teacher-list fail callback, and no-argument follow and send
 * callbacks.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.TeacherListBean;

import java.io.File;
import java.util.List;

public interface SendQuestionContract {
    interface SendQuestionPresenter extends BasicsMVPContract.Presenter<View> {
        void getCourse(String url, String parentId);

        void getTeachList(String page, String pageSize, String userId);

        void getFriendList(String page, String pageSize, String userId);

        void onFollow(String userId);

        /**
         * The order is courseId, courseCategoryId, contents, the file list, then value. The Files
         * travel with the text in one call rather than through a separate upload step.
         */
        void sendQuestion(String courseId, String courseCategoryId, String contents, List<File> fileList, String value);
    }

    interface View extends BasicsMVPContract.View {
        void getCourseSuccess(List<CourseCategoryBean> data);

        void getTeachListSuccess(TeacherListBean teacherListBean);

        void getTeachListFail();

        void getFriendSuccess(FriendListBean friendListBean);

        void onFollowSuccess();

        void sendQuestionSuccess();
    }
}
