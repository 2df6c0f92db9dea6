/*
 * Loads one course notice by id and passes the unwrapped detail to the view, using the same
 * Retrofit and RxJava chain as the other course presenters here.
 */
package com.zenroza.biosphere.presenter.course;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.course.CourseNoticeDetail;
import com.zenroza.biosphere.contract.course.CourseNoticeDetailContract;

/**
 * Extends BasicsMVPPresenter rather than StatusPresenter, and no method here calls
 * showViewContent.
 */
public class CourseNoticeDetailPresenter extends BasicsMVPPresenter<CourseNoticeDetailContract.View> implements CourseNoticeDetailContract.Presenter {

    private final Api apiService;

    /**
     * Creates its own Api proxy from the activity's RetrofitFactory instance.
     */
    public CourseNoticeDetailPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getNoticeDetail(int noticeId) {
        apiService.getCourseNoticeDetail(noticeId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseNoticeDetail>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CourseNoticeDetail> value) {
                        view.getNoticeDetailSuccess(value.getData());
                    }
                });

    }
}
