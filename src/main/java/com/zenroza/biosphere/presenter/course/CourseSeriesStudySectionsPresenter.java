/*
 * Backs a series-course study screen with one Retrofit Api proxy. getData fetches the course's
 * series study info for the courseId set beforehand through setCourseId. The other calls fetch a
 * record, a video or user course detail by id, or post a quit request. Each result travels through
 * RxBasicsFunc1, is delivered via RxSchedulersHelper.toMain, and is bound to the lifecycle
 * provider before reaching a View callback.
 */
package com.zenroza.biosphere.presenter.course;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.course.CourseVideo;
import com.zenroza.biosphere.bean.course.RecordInfo;
import com.zenroza.biosphere.bean.course.study.SeriesCourseStudyBean;
import com.zenroza.biosphere.contract.course.CourseSeriesStudySectionsContract;
import com.zenroza.biosphere.entity.UserCourseDetailBean;

public class CourseSeriesStudySectionsPresenter extends StatusPresenter<CourseSeriesStudySectionsContract.View> implements CourseSeriesStudySectionsContract.Presenter {

    /**
     * Created once in the constructor and shared by every request in this class.
     */
    private final Api apiService;

    /**
     * Used only by getData; quit takes its own courseId argument instead of this field.
     */
    private int courseId;

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public CourseSeriesStudySectionsPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {

        // The second argument is fixed at 1, while CourseSeriesPresenter sends 2 for the same
        // request. The content view is shown before the bean is delivered.
        apiService.getSeriesCourseStudyInfo(courseId,1).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SeriesCourseStudyBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<SeriesCourseStudyBean> value) {
                        view.showViewContent();
                        view.getCourseSeriesListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getRecordInfo(int id) {
        apiService.getRecordInfo(id).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<RecordInfo>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<RecordInfo> value) {
                        // The requested id is passed back to the view with the RecordInfo, so the
                        // view can match the reply to the item it asked about.
                        view.getRecordInfoSuccess(id,value.getData());
                    }
                });
    }

    @Override
    public void getCourseVideo(final int id) {
        // Unlike the other requests here, this observer is built with true as its second argument.
        apiService.getCourseVideo(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseVideo>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<CourseVideo> value) {
                        view.getCourseVideoSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getAgoraToken(int id){
        // Despite the method name, the request sent is getUserCourseDetail, and the
        // UserCourseDetailBean it returns goes to getAgoraTokenSuccess. This observer uses the
        // one-argument RxDialogObserver constructor.
        apiService.getUserCourseDetail(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UserCourseDetailBean>>(context) {
                    @Override
                    protected void success(BasicsResponse<UserCourseDetailBean> value) {
                        view.getAgoraTokenSuccess(value.getData());
                    }
                });
    }


    @Override
    public void quit(int courseId) {
        // Nothing reaches the view on success or on error. The plain RxBasicsObserver is used
        // here, so no context is passed to it.
        apiService.quitStudy(courseId).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> value) {

                    }

                    @Override
                    protected void error(int code, String errorMsg) {

                    }
                });
    }
}
