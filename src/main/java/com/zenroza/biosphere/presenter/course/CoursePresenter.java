/*
 * Loads course lists, course categories and follow actions for a course screen that uses status
 * views. getData reads the type and cateId fields, which setType and setCateId fill beforehand,
 * and always asks for page 1 with 10 items. getCourseList takes every filter as an argument
 * instead and leaves those fields untouched. Each request follows the same RxBasicsFunc1, toMain
 * and lifecycle chain and reports through the view.
 */
package com.zenroza.biosphere.presenter.course;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.course.CourseBean;
import com.zenroza.biosphere.contract.course.CourseContract;

import java.util.List;

/**
 * 课程
 */
public class CoursePresenter extends StatusPresenter<CourseContract.View> implements CourseContract.Presenter {
    //接口请求
    private final Api api;
    //分类id
    private Integer cateId = null;
    //类型
    private int type;

    /**
     * Until this is called, cateId stays null and getData sends null as the category.
     */
    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public CoursePresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * type starts at 0 until set; call both setters before getData, because getData reads these
     * fields.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * A successful load switches the view to content before delivering the list. A failure runs
     * the base error handling and then shows the error view.
     */
    @Override
    public void getData() {
        api.getCourseList(type, cateId, 1, 10, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<CourseBean>> value) {
                        view.showViewContent();
                        view.getCourseListSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        view.showViewError();
                    }
                });
    }

    /**
     * Failure has no override here, unlike getData, so the error view is not shown and the view
     * keeps its current state.
     */
    @Override
    public void getCourseList(Integer type, Integer cateId, Integer page, Integer pageSize) {
        api.getCourseList(type, cateId, page, pageSize, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<CourseBean>> value) {
                        view.showViewContent();
                        view.getCourseListSuccess(value.getData());
                    }
                });
    }

    /**
     * On success, the server message is toasted and then onFollowSuccess is called.
     */
    @Override
    public void onFollow(Integer userId) {
        api.follow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.showToast(value.getMsg());
                        view.onFollowSuccess();
                    }
                });
    }

    /**
     * Reports through the same onFollowSuccess callback as onFollow, after toasting the server
     * message.
     */
    @Override
    public void onUnfollow(Integer receiverId) {
        api.unfollow(receiverId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.showToast(value.getMsg());
                        view.onFollowSuccess();
                    }
                });
    }

    /**
     * The category list comes from getCircleCateList and is passed to getCateSuccess unchanged.
     */
    @Override
    public void getCourseCate() {
        api.getCircleCateList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CategoryBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<CategoryBean>> value) {
                        view.getCateSuccess(value.getData());
                    }
                });
    }
}
