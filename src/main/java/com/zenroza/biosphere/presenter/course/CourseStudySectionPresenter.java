/*
 * Backs a single-course study fragment with one Retrofit Api proxy. The methods fetch the study
 * list for a course, a video, a record, or user course detail by id, and post a quit request. Each
 * reply travels through RxBasicsFunc1, RxSchedulersHelper.toMain and the lifecycle binding before
 * reaching a View callback. In getStudyInfo and getCourseVideo, the content view is shown before
 * the data is passed on.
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
import com.zenroza.biosphere.bean.course.CourseStudyInfo;
import com.zenroza.biosphere.bean.course.CourseVideo;
import com.zenroza.biosphere.bean.course.RecordInfo;
import com.zenroza.biosphere.contract.course.CourseStudyFragmentContract;
import com.zenroza.biosphere.entity.UserCourseDetailBean;

public class CourseStudySectionPresenter extends StatusPresenter<CourseStudyFragmentContract.View> implements CourseStudyFragmentContract.Presenter {
    /**
     * Created once in the constructor and used by every request in this class.
     */
    private final Api apiService;

    public CourseStudySectionPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
    }


    @Override
    public void getStudyInfo(Integer courseId) {
        // The second argument is fixed at 1, and courseId is forwarded as given.
        apiService.getCourseStudyList(courseId,1)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseStudyInfo>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<CourseStudyInfo> value) {
                        view.showViewContent();
                        view.getCourseStudyInfoSuccess(value.getData());
                    }

                    // The base error handling runs first, then the view is told the load failed,
                    // so the view can leave its loading state on any error code.
                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        view.getCourseStudyInfoError();
                    }
                });
    }

    @Override
    public void getCourseVideo(final int id) {
        // This observer is built with true as its second argument, unlike the record and
        // study-list requests.
        apiService.getCourseVideo(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseVideo>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<CourseVideo> value) {
                        view.showViewContent();
                        view.getCourseVideoSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getRecordInfo(int id) {
        // The requested id goes back to the view with the RecordInfo, so the reply can be matched
        // to the item that asked for it.
        apiService.getRecordInfo(id).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<RecordInfo>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<RecordInfo> value) {
                        view.getRecordInfoSuccess(id,value.getData());
                    }
                });
    }


    @Override
    public void getAgoraToken(int id){
        // The request sent is getUserCourseDetail, and its UserCourseDetailBean is handed to
        // getAgoraTokenSuccess. This uses the one-argument RxDialogObserver constructor.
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
    public void quitStudy(int courseId) {
        // No view callback runs on either outcome, and the plain RxBasicsObserver is used without
        // a context.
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
