/*
 * Loads one course's detail from the API and hands it to a status view, which switches to its
 * content on success or is told of the failure. The course id must be set through setId before
 * getData runs, because getData reads the field when it builds the request.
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
import com.zenroza.biosphere.bean.course.WeCourseDetailBean;
import com.zenroza.biosphere.contract.course.CourseDetailContract;

public class CourseDetailPresenter extends StatusPresenter<CourseDetailContract.View> implements CourseDetailContract.Presenter {
    private final Api apiService;

    private Integer id;

    public void setId(Integer id) {
        this.id = id;
    }

    public CourseDetailPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        apiService.getCourseDetail(id).flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<WeCourseDetailBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<WeCourseDetailBean> response) {
                        // Switches the view out of its status state first, then delivers the
                        // detail bean.
                        view.showViewContent();
                        view.getCourseDetailSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Keeps the base observer's error handling and then also notifies the
                        // view, which otherwise would hear nothing of the failure.
                        super.error(code, msg);
                        view.getCourseDetailError();
                    }
                });
    }
}
