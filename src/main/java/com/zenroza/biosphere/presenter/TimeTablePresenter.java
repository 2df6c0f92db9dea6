/*
 * Loads timetable details and enters a live course, passing each result to the contract view. Both
 * requests share the lifecycle-bound Rx chain and show a toast on failure. getTimeTable also takes
 * a video URL that is not sent to the server; it is returned to the view together with the result
 * in one callback.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.IntoLiveCourseBean;
import com.zenroza.biosphere.bean.TimeTableBean;
import com.zenroza.biosphere.contract.TimeTableContract;

public class TimeTablePresenter extends BasicsMVPPresenter<TimeTableContract.View> implements TimeTableContract.Presenter {
    /**
     * Retrofit service built once from the shared factory.
     */
    private final Api apiService = RetrofitFactory.getInstance().create(Api.class);

    public TimeTablePresenter(BasicsActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void getTimeTable(String pid, String now, String videoUrl) {
        // Only pid and now go to the server; the observer below captures videoUrl and passes it on
        // alongside the timetable data.
        apiService.getTimeTableDetails(pid, now)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<TimeTableBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<TimeTableBean> data) {
                        view.getTimeTableSuccess(data.getData(),videoUrl);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // RxDialogObserver's default error handling runs first, then the server
                        // message is shown as a toast.
                        super.error(code, msg);
                        view.showToast(msg);
                    }
                });
    }

    @Override
    public void intoLiveCourse(String course_id) {
        // Enters the course by id. On success the view receives the returned bean; a failure gets
        // the same default handling and toast as in getTimeTable.
        apiService.intoLiveCourse(course_id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<IntoLiveCourseBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<IntoLiveCourseBean> data) {
                        view.intoLiveCourseSuccess(data.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        view.showToast(msg);
                    }
                });
    }
}
