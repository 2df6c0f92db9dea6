/*
 * Loads the live class course list together with its categories, and handles category lookups,
 * follows and paged list requests. getData chains two calls: it fetches the categories and stores
 * them in categoryBeans, then requests page "1" of 20 courses using the type, lessonType, cateId
 * and title fields set through the setters. The view receives both results in one
 * getCourseListsSuccess call. getCourse and getCourseList take their filters as arguments and do
 * not touch those fields.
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
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.CourseListBean;
import com.zenroza.biosphere.contract.CourseContract;
import com.zenroza.commoncore.utils.LogUtils;

import java.util.List;

/**
 * 描述 ：直播班课程列表
 */
public class CoursePresenter extends StatusPresenter<CourseContract.View> implements CourseContract.CoursePresenter {
    private String type = "";
    private String cateId = "";
    private String title = "";
    private String lessonType = "";

    /**
     * Written inside getData's chain when the category response arrives, and read in the same
     * chain's success callback. It stays null until the first getData reaches that step.
     */
    private List<CourseCategoryBean> categoryBeans;

    Api mineApi = RetrofitFactory.getInstance().create(Api.class);

    public CoursePresenter(BasicsActivity activity) {
        super(activity);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLessonType() {
        return lessonType;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    @Override
    public void getData() {
        // Categories are requested with an empty type and category id, and null for the last two
        // arguments.
        mineApi.getCourseCate("", "", null, null)
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(response -> {
                    categoryBeans = response.getData();
                    // The filters are read from the fields at this moment, so setters called after
                    // getData starts but before the categories arrive still take effect.
                    return mineApi.getCourseLists(type, lessonType, cateId, "1", "20",title);
                })
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<CourseListBean>>() {
                    @Override
                    protected void success(BasicsResponse<CourseListBean> response) {
                        view.showViewContent();
                        view.getCourseListsSuccess(categoryBeans, response.getData());
                    }
                });


    }


    @Override
    public void getCourse(String type, String category_id) {
        mineApi.getCourseCate(type, category_id, null, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseCategoryBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<CourseCategoryBean>> response) {
                        view.getCourseSuccess(response.getData());
                    }
                });

    }

    /**
     * 关注
     */
    @Override
    public void onFollow(String user_id) {
        LogUtils.e("关注的userId ", " userId  " + user_id);
        mineApi.onFollow(user_id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }
                });

    }

    @Override
    public void getCourseList(String type, String lessonType, String cate_id, String page,String title) {
        // The page size is fixed at "20"; type, lessonType, cate_id, page and title come from the
        // caller instead of the fields.
        mineApi.getCourseLists(type, lessonType, cate_id, page, "20",title)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<CourseListBean>>() {
                    @Override
                    protected void success(BasicsResponse<CourseListBean> response) {
                        view.showViewContent();
                        view.getCourseListsSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg)
                    {
                        // The base observer's error handling runs first, and then the view is put
                        // in its error state.
                        super.error(code, msg);
                        view.showViewError();
                    }
                });
    }
}
