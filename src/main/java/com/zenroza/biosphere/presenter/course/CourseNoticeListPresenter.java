/*
 * Fetches a course's notice list and hands it to the view, either for an id passed in or for the
 * course id stored through setCourseId. Both paths send the same getCourseNotice request. Only
 * getData also switches the view to its content state, and it depends on setCourseId having been
 * called first.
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
import com.zenroza.biosphere.bean.course.CourseNotice;
import com.zenroza.biosphere.contract.course.CourseNoticeContract;

import java.util.List;

public class CourseNoticeListPresenter extends StatusPresenter<CourseNoticeContract.View> implements CourseNoticeContract.Presenter {

    /**
     * Stays 0 until setCourseId runs, and getData sends whatever value it holds.
     */
    private int courseId;

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    private final Api apiService;

    public CourseNoticeListPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * Uses the argument rather than the stored courseId, and delivers the list without calling
     * showViewContent.
     */
    @Override
    public void getCourseNoticeList(int id) {
        apiService.getCourseNotice(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseNotice>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<CourseNotice>> value) {
                        view.getCourseNoticeListSuccess(value.getData());
                    }
                });
    }

    /**
     * Same request as getCourseNoticeList but driven by the stored courseId, so setCourseId must
     * come first.
     */
    @Override
    public void getData() {
        apiService.getCourseNotice(courseId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CourseNotice>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<CourseNotice>> value) {
                        // Called before the list is delivered, whatever the list holds.
                        view.showViewContent();
                        view.getCourseNoticeListSuccess(value.getData());
                    }
                });
    }
}
