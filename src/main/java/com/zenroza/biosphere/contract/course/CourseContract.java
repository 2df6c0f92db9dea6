/*
 * Contract for a course list screen with categories and follow actions, built on StatusContract.
 * onFollow and onUnfollow share the single callback onFollowSuccess, so the view cannot tell from
 * the callback alone which one finished.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.course.CourseBean;

import java.util.List;

public interface CourseContract {

    interface Presenter extends StatusContract.Presenter<CourseContract.View>{

        void getCourseList(Integer type, Integer cateId, Integer page, Integer pageSize);

        void getCourseCate();

        void onFollow(Integer id);

        void onUnfollow(Integer id);


    }

    interface View extends StatusContract.View{

        void getCourseListSuccess(List<CourseBean> item);

        void getCateSuccess(List<CategoryBean> item);

        void onFollowSuccess();

    }
}
