/*
 * Loads and refreshes the home screen: banners, the user's system messages, a course list and
 * course categories, all fetched through the Retrofit Api and delivered to the view on the main
 * thread. getData fires these as separate requests that can finish in any order. getRefreshData
 * runs them one after another and hands all four results to the view at once. The three response
 * fields carry results between the steps of that refresh chain. Paging the course list, following
 * a user and claiming the login reward are separate single requests.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.BannerDataBean;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.CourseListBean;
import com.zenroza.biosphere.bean.MyMessageHomeBean;
import com.zenroza.biosphere.contract.HomeFragmentContract;

import java.util.List;

public class HomeFragmentPresenter extends StatusPresenter<HomeFragmentContract.View> implements HomeFragmentContract.HomeFragmentPresenter {
    /**
     * Callers of getRefreshData pass this when nobody is logged in. It is turned into an empty id
     * before the category request, e.g. "-1" becomes "" while "42" is sent as "42".
     */
    private final static String NO_USER_ID = "-1";

    /**
     * Holds the banner result between the steps of getRefreshData until the final observer reads
     * it. It stays null until a refresh gets past its first step, and each later refresh
     * overwrites it.
     */
    private BasicsResponse<List<BannerDataBean>> bannerData = null;
    /**
     * Message result parked by the second step of getRefreshData, under the same lifetime rules as
     * bannerData.
     */
    private BasicsResponse<MyMessageHomeBean> msgData = null;
    /**
     * Course list result parked by the third step of getRefreshData and read only in its success
     * handler.
     */
    private BasicsResponse<CourseListBean> courseData = null;

    //retrofit
    Api dao = RetrofitFactory.getInstance().create(Api.class);

    public HomeFragmentPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getData() {
        //首屏加载
        getOnePageData();
    }

    /**
     * Fetches one page of courses for paging, with an empty second argument and a fixed "20". The
     * call is bound to the lifecycle, so the subscription ends with the screen.
     */
    @Override
    public void getCourseList(String homepage, String categoryId, String sort, String page) {
        dao.getCourseLists(homepage, "", categoryId, sort, "20", page)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<CourseListBean>>() {
                    @Override
                    protected void success(BasicsResponse<CourseListBean> response) {
                        view.showViewContent();
                        view.getCourseListSuccess(response.getData());
                    }
                });
    }

    /**
     * Chains four requests so that each starts only after the previous one emits: banners, then
     * messages, then courses with the given sort, then categories. The first three results are
     * stored in fields because each flatMap passes on only its own response. A failure at any step
     * skips the remaining steps and lands in error below.
     */
    @Override
    public void getRefreshData(String userId,String sort) {
        dao.getBannerList("3")
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(bannerData -> {
                    // The lambda parameter shadows the field, so this. is needed to write the
                    // field instead of reassigning the parameter.
                    this.bannerData = bannerData;
                    return dao.getMyMessagesHome("", "");
                })
                .flatMap(msgData -> {
                    this.msgData = msgData;
                    return dao.getCourseLists("1", "", "", sort, "", "");
                })
                .flatMap(courseData -> {
                    this.courseData = courseData;
                    // Logged-out callers pass NO_USER_ID, which is sent as an empty id. Any other
                    // value goes through unchanged.
                    if(!NO_USER_ID.equals(userId)){
                        return dao.getCourseCate(null, null, userId, null);
                    }else {
                        return dao.getCourseCate(null, null, "", null);
                    }
                })
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<List<CourseCategoryBean>>>() {
                    // Runs only after all four requests have succeeded, so all three fields are
                    // filled by now. The categories arrive as this observer's own data.
                    @Override
                    protected void success(BasicsResponse<List<CourseCategoryBean>> data) {
                        view.showViewContent();
                        view.refreshBanner(bannerData.getData());
                        view.refreshSystemMessage(msgData.getData());
                        view.refreshCourseListSuccess(courseData.getData());
                        view.refreshCateData(data.getData());

                    }

                    // On failure the content view is still shown and the categories are cleared
                    // with null. The banner, message and course sections are not refreshed.
                    @Override
                    protected void error(int code, String errorMessage) {
                        super.error(code, errorMessage);
                        view.showViewContent();
                        view.refreshCateData(null);
                    }
                });
    }

    /**
     * 首屏加载
     */
    private void getOnePageData() {
        //加载banner
        dao.getBannerList("3")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<List<BannerDataBean>>>() {
                    @Override
                    protected void success(BasicsResponse<List<BannerDataBean>> response) {
                        // The first-load requests run in parallel, and each success handler
                        // switches the view to content, so the first one to succeed reveals it.
                        view.showViewContent();
                        view.initBanner(response.getData());
                    }

                    @Override
                    protected void error(int code, String errorMessage) {
                        super.error(code, errorMessage);
                    }
                });

        //判断是否已经登录，加载系统消息
        if (UserUtil.isLogin(context)) {
            // Messages are requested only for a logged-in user. For anyone else, getSystemMessage
            // is not called on first load.
            dao.getMyMessagesHome("", "")
                    .flatMap(new RxBasicsFunc1<>())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxBasicsObserver<BasicsResponse<MyMessageHomeBean>>() {
                        @Override
                        protected void success(BasicsResponse<MyMessageHomeBean> response) {
                            view.showViewContent();
                            view.getSystemMessage(response.getData());
                        }

                        @Override
                        protected void error(int code, String errorMessage) {
                            super.error(code, errorMessage);
                        }
                    });
        }

        // Requests the first course list with sort "1", in parallel with the banner and category
        // requests. Unlike the refresh path, it fills the list through getCourseListSuccess.
        dao.getCourseLists("1", "", "", "1", "", "")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<CourseListBean>>() {
                    @Override
                    protected void success(BasicsResponse<CourseListBean> response) {
                        view.showViewContent();
                        view.getCourseListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String errorMessage) {
                        super.error(code, errorMessage);
                    }
                });

        //加载课程分类
        int userId = UserUtil.getUserId(context);
        // UserUtil reports -1 when there is no user, and that becomes an empty id, e.g. 42 gives
        // "42" and -1 gives "".
        String id = userId == -1 ? "" : userId + "";
        dao.getCourseCate(null, null, id, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseCategoryBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<CourseCategoryBean>> data) {
                        view.showViewContent();
                        view.fillCateData(data.getData());
                    }

                    @Override
                    protected void error(int code, String errorMessage) {
                        super.error(code, errorMessage);
                    }
                });
    }

    /**
     * Follows the given user behind a dialog observer and tells the view on success. There is no
     * error override, so failures go to RxDialogObserver's own handling.
     */
    @Override
    public void onFollow(String followUserId) {
        dao.onFollow(followUserId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.onFollowSuccess();
                    }
                });
    }

    /**
     * Sends the login reward request only for its effect on the server. The success handler
     * ignores the response.
     */
    @Override
    public void loginReward() {
        dao.loginReward()
                .flatMap(new RxBasicsFunc1<>())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<Object>() {
                    @Override
                    protected void success(Object data) {
                    }
                });
    }
}
