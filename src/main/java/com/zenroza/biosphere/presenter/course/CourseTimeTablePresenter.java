/*
 * Drives the course timetable screen: it loads a course's sections, fetches the user's detail for
 * a chosen section, and tells the server when the user quits studying. The id and type fields are
 * set through setId and setType and are read only by getData, so both must be set before it runs.
 * Each request is bound to the lifecycle provider. Successes go to the view, except in quitStudy,
 * whose success handler is empty.
 */
package com.zenroza.biosphere.presenter.course;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BaseResponse;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsFunc3;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.course.CourseTimeTableContract;
import com.zenroza.biosphere.entity.TimeTableBean;
import com.zenroza.biosphere.entity.UserCourseDetailBean;

public class CourseTimeTablePresenter extends StatusPresenter<CourseTimeTableContract.View> implements CourseTimeTableContract.Presenter {
    private final Api apiService;
    private Integer id;
    private Integer type;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public CourseTimeTablePresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // Flattens through RxBasicsFunc3 into a BaseResponse of TimeTableBean and shows the
        // content state before passing the data on.
        apiService.getCourseSection(id, type).flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BaseResponse<TimeTableBean>>(context, false) {
                    @Override
                    protected void success(BaseResponse<TimeTableBean> response) {
                        view.showViewContent();
                        view.getTimeTableSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getUserAgoraToken(TimeTableBean timeTableBean) {
        // Only the bean's id goes to the server, but success hands the original bean back together
        // with the fetched detail, so the view knows which timetable entry the detail belongs to.
        apiService.getUserCourseDetail(timeTableBean.id).flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<UserCourseDetailBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<UserCourseDetailBean> response) {
                        view.getUserAgoraInfoSuccess(timeTableBean, response.getData());
                    }
                });
    }

    @Override
    public void quitStudy(int section) {
        // Sends the section number as given. Success is empty and error is not overridden, so this
        // presenter calls no view method on either outcome.
        apiService.quitStudy(section).flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        // 退出学习，不用关心结果
                    }
                });
    }
}
