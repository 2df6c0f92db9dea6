/*
 * Binds a course and speak-list presenter to its view. Each request takes only strings, page and
 * limit included, and returns void. Results therefore come back only through the View callbacks.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.SpeakListBean;

import java.util.List;

public interface SpeakContract {
    interface SpeakPresenter extends StatusContract.Presenter<View> {
        void getCourse(String categoryId, String level);
        void getSpeakList(String courseId ,String sortType, String page, String limit);
        void onFollow(String userId);
    }
interface View extends StatusContract.View{
    void getCourseSuccess(List<CourseCategoryBean> courseBeans);
    /**
     * This is one of two getSpeakListSuccess overloads, and it delivers the course list together
     * with the speak list in a single callback.
     */
    void getSpeakListSuccess(List<CourseCategoryBean> courseBeans, SpeakListBean speakListBean);
    void getSpeakListSuccess(SpeakListBean speakListBean);

    void onFollowSuccess();
}
}
