/*
 * Declares the presenter and view for launching a class course: image upload, category fetch,
 * teacher and friend lists, and follow. The view callbacks return the uploaded URL, the category
 * list, the list beans or a follow confirmation.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.TeacherListBean;

import java.io.File;
import java.util.List;

public interface LaunchClassCourseContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void uploadImage(List<File> fileList);

        void getCourse(String categoryName, String type);

        void getTeachList(String courseId, String pageSize, String pageNum);

        void getFriendList(String keyword, String pageSize, String pageNum);

        void onFollow(String userId);
    }

    interface View extends BasicsMVPContract.View {
        void uploadImageSuccess(String url);
        void getCourseSuccess(List<CourseCategoryBean> dataList);
        void getTeachListSuccess(TeacherListBean bean);
        /**
         * The only failure callback declared here; it covers the teacher list and takes no
         * arguments.
         */
        void getTeachListFail();
        void getFriendSuccess(FriendListBean bean);
        void onFollowSuccess();
    }
}
