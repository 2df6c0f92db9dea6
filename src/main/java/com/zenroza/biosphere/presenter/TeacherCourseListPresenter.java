/*
 * Loads a teacher's course list and course categories, and sends follow requests, for the course
 * list screen. Results reach the contract view through the same lifecycle-bound Rx chain used
 * across these presenters. getData reads the cateId field set through setCateId, so setCateId must
 * come first for a filtered first load; getTeacherCourseList takes its category as a parameter and
 * does not read the field.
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
import com.zenroza.biosphere.bean.TeacherCourseListBean;
import com.zenroza.biosphere.contract.TeacherCourseListContract;
import com.zenroza.commoncore.utils.LogUtils;

import java.util.List;

/**
 * @Description: 老师课程列表
 */
public class TeacherCourseListPresenter extends StatusPresenter<TeacherCourseListContract.View> implements TeacherCourseListContract.TeacherCourseListPresenter {
    /**
     * Category filter for getData only; empty until setCateId is called.
     */
    private String cateId = "";
    private final Api api = RetrofitFactory.getInstance().create(Api.class);

    public TeacherCourseListPresenter(BasicsActivity activity) {
        super(activity);
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    @Override
    public void getData() {
        // First load: page "1" with "20" items for the current cateId. On success the status view
        // switches to content, on failure to its error state.
        api.getTeacherCourseList(cateId, "1", "20")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<TeacherCourseListBean>>() {
                    @Override
                    protected void success(BasicsResponse<TeacherCourseListBean> data) {
                        LogUtils.e("获取成功", "   data  ");
                        view.showViewContent();
                        view.getTeachCourseListSuccess(data.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                    }
                });
    }

    @Override
    public void getTeacherCourseList(String cateId, String limit, String pageId) {
        // The Api takes the page before the limit, so these two arguments are swapped relative to
        // this method's signature; getData's call uses the same order, with "1" as the page and
        // "20" as the limit.
        api.getTeacherCourseList(cateId, pageId, limit)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<TeacherCourseListBean>>() {
                    @Override
                    protected void success(BasicsResponse<TeacherCourseListBean> data) {
                        // Unlike getData, success here does not call showViewContent; only the
                        // data is passed on.
                        view.getTeachCourseListSuccess(data.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                    }
                });
    }

    @Override
    public void onFollow(String usrId) {
        // Logs the id before the request is made, whatever its value.
        LogUtils.e("关注的userId   teacher", " userId  " + usrId);
        api.onFollow(usrId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        // The view is told only that the follow succeeded, and the response body
                        // is not read; errors fall to RxDialogObserver's default handling.
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void getCourse(String pid, String level) {
        // The last two category arguments are sent as null, while TestPresenter's getCourseCate
        // sends null and "1" in those places.
        api.getCourseCate(pid, level, null, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseCategoryBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<CourseCategoryBean>> categoryBeanList) {
                        view.getCourseSuccess(categoryBeanList.getData());
                    }
                });
    }
}
