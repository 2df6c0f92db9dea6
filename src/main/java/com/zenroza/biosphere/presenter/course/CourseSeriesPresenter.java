/*
 * Loads the study information for one series course and shows it. The caller sets courseId with
 * setCourseId and then calls getData, which requests getSeriesCourseStudyInfo and passes the
 * SeriesCourseStudyBean to the view.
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
import com.zenroza.biosphere.bean.course.study.SeriesCourseStudyBean;
import com.zenroza.biosphere.contract.course.CourseSeriesContract;

public class CourseSeriesPresenter extends StatusPresenter<CourseSeriesContract.View> implements CourseSeriesContract.Presenter {

    private final Api api;
    /**
     * Read only by getData. It stays 0 if getData runs before setCourseId.
     */
    private int courseId;

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public CourseSeriesPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getCourseSeriesList() {

    }

    @Override
    public void getData() {

        // The second argument is fixed at 2, whereas CourseSeriesStudySectionsPresenter sends 1
        // for the same request.
        api.getSeriesCourseStudyInfo(courseId,2).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SeriesCourseStudyBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<SeriesCourseStudyBean> value) {
                        // showViewContent runs before the data is handed over.
                        view.showViewContent();
                        view.getCourseSeriesListSuccess(value.getData());
                    }
                });
    }
}
