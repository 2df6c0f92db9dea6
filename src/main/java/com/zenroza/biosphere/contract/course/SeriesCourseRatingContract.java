/*
 * Splits the series-course rating screen into a BasicsMVPContract View and Presenter.
 * getSeriesCommentList feeds getCourseRatingBeans, addComment ends in addCommentSuccess, and
 * uploadImages reports through uploadImagesSuccess.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.course.CourseRatingBean;

import java.util.List;

/**
 * @projectName Biosphere
 * @package com.zenroza.biosphere.contract.course
 * @description 系列课程评价
 */
public interface SeriesCourseRatingContract {

    /**
     * uploadImagesSuccess receives CourseRatingBean items rather than URL strings, the same bean
     * type that uploadImages takes.
     */
    interface View extends BasicsMVPContract.View {
        // 获取评价列表
        void getCourseRatingBeans(List<CourseRatingBean> list);
        // 添加评价成功
        void addCommentSuccess();
        // 上传图片成功
        void uploadImagesSuccess(List<CourseRatingBean> list);
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        // 获取评价列表
        void getSeriesCommentList(int courseId);
        // 添加评价
        void addComment(int courseId, String commentInfo);
        // 上传图片
        void uploadImages(List<CourseRatingBean> beans);
    }

}
