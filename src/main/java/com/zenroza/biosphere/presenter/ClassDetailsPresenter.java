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
import com.zenroza.biosphere.bean.CourseDetailsBean;
import com.zenroza.biosphere.bean.TeacherSignListBean;
import com.zenroza.biosphere.contract.ClassDetailsContract;
import com.zenroza.commoncore.utils.LogUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the class details screen. It loads the course details and the teacher sign-up list
 * and switches the view between content and error states.
 */
public class ClassDetailsPresenter extends StatusPresenter<ClassDetailsContract.View> implements ClassDetailsContract.Presenter {

    private final Api api;

    public ClassDetailsPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance().create(Api.class);
    }

    /**
     * Uses the id field, so setId must be called first or the requests go out with "". The two
     * requests are chained. Course details reach the view inside flatMap, before the toMain
     * compose step, so that view call is not moved onto the main thread by this chain. That first
     * response passes through RxBasicsFunc1 before it reaches the view. If the second request fails after the
     * first succeeded, the view shows the error state even though details were already delivered.
     */
    @Override
    public void getData() {
        // load the course details first, then the teacher sign-up list
        api.getCourseDetails(id).flatMap(new RxBasicsFunc1<>()).flatMap(response -> {
            // The details reach the view on the main thread (this runs on the request's thread).
            AndroidSchedulers.mainThread().scheduleDirect(() -> view.getClassDetailsSuccess(response.getData()));
            return api.getTeacherSignList(id);
        }).compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<List<TeacherSignListBean>>>() {
                    @Override
                    protected void success(final BasicsResponse<List<TeacherSignListBean>> value) {
                        view.showViewContent();
                        ClassDetailsPresenter.this.view.getTeacherSignSuccess(value.getData());
                    }

                    @Override
                    protected void error(final int code, final String msg) {
                        LogUtils.e("错误", "  error mas   " + msg + "    code  " + code);
                        view.showViewError();
                    }
                });
    }

    /**
     * Has no body, so calling it does nothing. The sign-up list is only loaded through getData.
     */
    @Override
    public void getTeacherSignList(String course_id) {
    }


    /**
     * Loads only the course details, using the course_id argument rather than the id field.
     */
    @Override
    public void getClassDetails(String course_id) {
        api.getCourseDetails(course_id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<CourseDetailsBean>>() {
                    @Override
                    protected void success(final BasicsResponse<CourseDetailsBean> value) {
                        view.showViewContent();
                        view.getClassDetailsSuccess(value.getData());
                    }

                    @Override
                    protected void error(final int code, final String msg) {
                        LogUtils.e("错误", "  error mas   " + msg + "    code  " + code);
                        view.showViewError();
                    }
                });
    }

    /**
     * Follows a user. Errors are left to RxDialogObserver.
     */
    @Override
    public void onFollow(String userId) {
        api.onFollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onFollowSuccess();
                    }
                });
    }

    /**
     * Rejects a teacher's sign-up for the course. The view is only notified on success.
     */
    @Override
    public void refuseTeacher(String courseId, String userId) {
        api.refuseTeacher(courseId, userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.refuseTeacherSuccess();
                    }
                });
    }

    /**
     * Accepts a teacher's sign-up for the course. The view is only notified on success.
     */
    @Override
    public void agreeTeacher(String courseId, String userId) {
        api.agreeTeacher(courseId, userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(final BasicsResponse<Object> value) {
                        view.agreeTeacherSuccess();
                    }
                });
    }

    /**
     * Course id used by getData. It starts empty until setId is called.
     */
    private String id = "";

    public void setId(String id) {
        this.id = id;
    }


}
