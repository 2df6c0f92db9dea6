/*
 * Sends the study screen's course requests through one Api proxy and passes the unwrapped results
 * to the bound StudyContract view. Every method uses the same chain: call one Api endpoint,
 * flatMap the response through RxBasicsFunc1, apply the shared RxSchedulersHelper.toMain
 * transformer, bind to the presenter's lifecycle provider, and subscribe with an observer. Most of
 * those observers forward value.getData() to a single view method. The methods share no state
 * beyond the Api instance and the view, so callers may invoke them in any order.
 */
package com.zenroza.biosphere.presenter.course;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.course.CourseRefreshData;
import com.zenroza.biosphere.bean.course.MyClassList;
import com.zenroza.biosphere.bean.course.RecordInfo;
import com.zenroza.biosphere.bean.course.StudyList;
import com.zenroza.biosphere.contract.course.StudyContract;
import com.zenroza.biosphere.entity.UserCourseDetailBean;

public class StudyPresenter extends BasicsMVPPresenter<StudyContract.View> implements StudyContract.Presenter {

    /**
     * Retrofit proxy built once in the constructor from the factory for this activity; every
     * request in this presenter goes through it.
     */
    private final Api api;

    public StudyPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getMyStudy(Integer state, Integer page, Integer pageSize) {
        // Only page and pageSize come from the caller; the other three slots are sent as an empty
        // string, null and an empty string.
        api.getMyStudy("", null, page, pageSize, "")
           .flatMap(new RxBasicsFunc1<>())
           .compose(RxSchedulersHelper.toMain())
           .compose(getLifecycleProvider().bindToLifecycle())
           .subscribe(new RxDialogObserver<BasicsResponse<StudyList>>(context, false) {
               @Override
               protected void success(BasicsResponse<StudyList> value) {
                   view.getMyStudySuccess(value.getData());
               }
           });
    }

    @Override
    public void getMyClassList(String date) {
        api.getMyClassList(date)
           .flatMap(new RxBasicsFunc1<>())
           .compose(RxSchedulersHelper.toMain())
           .compose(getLifecycleProvider().bindToLifecycle())
           .subscribe(new RxBasicsObserver<BasicsResponse<MyClassList>>() {
               @Override
               protected void success(BasicsResponse<MyClassList> value) {
                   view.getMyClassList(value.getData());
               }
           });
    }

    @Override
    public void getCourseData(int courseId) {
        api.getCourseStudyData(courseId)
           .flatMap(new RxBasicsFunc1<>())
           .compose(RxSchedulersHelper.toMain())
           .compose(getLifecycleProvider().bindToLifecycle())
           .subscribe(new RxDialogObserver<BasicsResponse<CourseRefreshData>>(context, false) {
               @Override
               protected void success(BasicsResponse<CourseRefreshData> value) {
                   view.getCourseDataSuccess(value.getData());
               }
           });
    }

    @Override
    public void getAgoraToken(int sectionId) {
        // The section id goes to the user course detail endpoint, and the resulting
        // UserCourseDetailBean is what the view receives in getAgoraTokenSuccess.
        api.getUserCourseDetail(sectionId)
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
    public void quit(int sectionId) {
        api.quitStudy(sectionId)
           .flatMap(new RxBasicsFunc1<>())
           .compose(RxSchedulersHelper.toMain())
           .compose(getLifecycleProvider().bindToLifecycle())
           .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context) {
               @Override
               protected void success(BasicsResponse<Object> value) {

               }

               @Override
               protected void error(int code, String errorMsg) {

               }
           });
    }

    @Override
    public void delCourse(final String orderId) {
        // orderId is final so the anonymous observer can capture it; the response body is never
        // read, and on success the view gets back the same id it asked to delete.
        api.delMyStudy(orderId)
           .flatMap(new RxBasicsFunc1<>())
           .compose(RxSchedulersHelper.toMain())
           .compose(getLifecycleProvider().bindToLifecycle())
           .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
               @Override
               protected void success(BasicsResponse<Object> value) {
                   view.deleteSuccess(orderId);
               }
           });
    }

    @Override
    public void getRecordInfo(final int sectionId) {
        // sectionId is captured and returned beside the record info, so the view can tie each
        // result to the section it requested.
        api.getRecordInfo(sectionId)
           .flatMap(new RxBasicsFunc1<>())
           .compose(RxSchedulersHelper.toMain())
           .compose(getLifecycleProvider().bindToLifecycle())
           .subscribe(new RxDialogObserver<BasicsResponse<RecordInfo>>(context, false) {
               @Override
               protected void success(BasicsResponse<RecordInfo> value) {
                   view.getRecordInfoSuccess(sectionId, value.getData());
               }
           });
    }
}
