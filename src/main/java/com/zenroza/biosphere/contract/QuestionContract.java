/*
 * Question-browsing contract on StatusContract. The presenter loads course categories, filters
 * question lists by type, category and title with String paging, and follows users. The view
 * receives categories, questions, or both at once.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.QuestionListBean;

import java.util.List;

public interface QuestionContract {
    interface QuestionPresenter extends StatusContract.Presenter<View> {
        void getCourse(String url, String parentId);

        /**
         * The order is type, cateId, page, pageSize, title, all Strings.
         */
        void getQuestionLists(String type, String cateId, String page, String pageSize, String title);

        void onFollow(String userId);
    }

    interface View extends StatusContract.View {
        void getCourseSuccess(List<CourseCategoryBean> data);

        void getQuestionSuccess(QuestionListBean questionListBean);

        /**
         * Overloads the callback above and delivers categories and questions in one call, so a
         * view can fill both from a single result.
         */
        void getQuestionSuccess(List<CourseCategoryBean> courseCategoryBeans, QuestionListBean questionListBean);

        void onFollowSuccess();
    }
}
