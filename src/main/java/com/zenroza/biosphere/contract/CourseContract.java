/*
 * Declares a matched presenter and view for course screens. The presenter is bound to this View
 * through StatusContract.Presenter and takes only string arguments, and the view's callbacks carry
 * course beans or category lists.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.CourseListBean;

import java.util.List;

public interface CourseContract {

    interface CoursePresenter extends StatusContract.Presenter<View> {
        void getCourse(String categoryName, String level);

        void getCourseList(String type, String lessonType, String cate_id, String page, String title);

        void onFollow(String user_id);
    }

    interface View extends StatusContract.View {
        void getCourseListsSuccess(CourseListBean courseListBean);
        void onFollowSuccess();

        /**
         * Overload of getCourseListsSuccess that also carries a category list, so an implementer
         * has to handle both forms.
         */
        void getCourseListsSuccess(List<CourseCategoryBean> dataList, CourseListBean bean);

        void getCourseSuccess(List<CourseCategoryBean> dataList);
    }

}
