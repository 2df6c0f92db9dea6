/*
 * Declares a paged course search with follow and unfollow calls that take the whole CourseBean.
 * The view receives the search result bean and gets a CourseBean back on follow success.
 */
package com.zenroza.biosphere.contract.search;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.course.CourseBean;
import com.zenroza.biosphere.bean.search.SearchCourseListBean;

public interface SearchCourseContract {
    interface CoursePresenter extends StatusContract.Presenter<SearchCourseContract.View> {
        void getSearchCourseList(String content, Integer page, int pageSize);

        void onFollow(CourseBean bean);

        void onUnfollow(CourseBean bean);
    }

    interface View extends StatusContract.View {
        void getCourseListsSuccess(SearchCourseListBean data);

        void onFollowSuccess(CourseBean bean);
    }
}
