/*
 * Declares the home fragment's presenter and view on StatusContract. The presenter covers login
 * reward, follow, refresh and course list calls. The view's callbacks come in first-fill and
 * refresh pairs for banners, categories, system messages and course lists, so an implementer can
 * tell a first load from a refresh.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.BannerDataBean;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.CourseListBean;
import com.zenroza.biosphere.bean.MyMessageHomeBean;

import java.util.List;

public interface HomeFragmentContract {

    interface HomeFragmentPresenter extends StatusContract.Presenter<View> {

        void loginReward();

        void onFollow(String id);

        void getRefreshData(String refreshType, String token);

        void getCourseList(String thirdCateId, String type, String keyword, String pageNum);
    }

    interface View extends StatusContract.View {

        void onFollowSuccess();
        void fillCateData(List<CourseCategoryBean> list);

        void getSystemMessage(MyMessageHomeBean myBean);

        void refreshSystemMessage(MyMessageHomeBean bean);

        void getCourseListSuccess(CourseListBean bean);


        void refreshBanner(List<BannerDataBean> bannerDataList);
        void initBanner(List<BannerDataBean> bannerDataList);

        /**
         * The parameter is named bannerDataList, but it carries CourseCategoryBean items, not
         * banner beans.
         */
        void refreshCateData(List<CourseCategoryBean> bannerDataList);

        void refreshCourseListSuccess(CourseListBean bean);
    }
}
