/*
 * Sends a live-course form to the server through the Api interface and reports the server's string
 * payload back to the view. There are two ways to create a course and one to edit an existing
 * course. Each method builds the same chain: the Api call, a flatMap through RxBasicsFunc1, a
 * binding from getLifecycleProvider(), the RxSchedulersHelper.toMain() transformer, and an
 * RxDialogObserver whose success hook forwards getData() to the view. The presenter keeps no
 * request state. Every value comes in as a parameter and is passed on in the order given.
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
import com.zenroza.biosphere.contract.CreateLiveCourseContract;

public class CreateLiveCoursePresenter extends BasicsMVPPresenter<CreateLiveCourseContract.View> implements CreateLiveCourseContract.Presenter {

    /**
     * One Api proxy per presenter, built by Retrofit from the shared RetrofitFactory instance when
     * the presenter is constructed; all three requests go through it.
     */
    private final Api apiService = RetrofitFactory.getInstance().create(Api.class);

    public CreateLiveCoursePresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void sendLiveCourse(String title, String image, String subject, String type, String startTime, String endTime, String price, String number, String details, String intro, String type2) {
        // Arguments are forwarded by position, so their order must match the Api method's
        // parameter order; swapping two String parameters still compiles but sends the values in
        // the wrong fields.
        apiService.createLiveCourse(title, image, subject, type, startTime, endTime, price, number, details, intro, type2)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<String> stringBasicsResponse) {
                        // Only the success hook is overridden here, so failures are left to
                        // RxDialogObserver's own handling.
                        view.sendLiveCourseSuccess(stringBasicsResponse.getData());
                    }
                });
    }

    @Override
    public void sendLiveCourseNew(String title, String image, String subject, String type, String startTime,
                                  String endTime, String flowerType, String flowerPrice, String number, String details,
                                  String intro, String type2, String live_id) {
        // Differs from sendLiveCourse in taking a flower type and flower price instead of a single
        // price, plus a live_id. The view is told through the same sendLiveCourseSuccess callback,
        // so it cannot tell which of the two create requests ran.
        apiService.createLiveCourseNew(title, image, subject, type, startTime, endTime, flowerType, flowerPrice, number,
                        details, intro, type2, live_id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<String> stringBasicsResponse) {
                        view.sendLiveCourseSuccess(stringBasicsResponse.getData());
                    }
                });
    }

    @Override
    public void editLiveCourse(String course_id, String title, String image, String subject, String type, String startTime, String endTime, String price, String number, String details, String intro, String preview, String status, String type2, String course_type, String url, String live_id) {
        apiService.editLiveCourse(course_id, title, image, subject, type, startTime, endTime, price, number, details, intro, preview, status, type2, course_type, url, live_id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, true) {
                               @Override
                               protected void success(BasicsResponse<String> stringBasicsResponse) {
                                   // Edits report through editLiveCourseSuccess rather than
                                   // sendLiveCourseSuccess, so the view can tell an update apart
                                   // from a creation.
                                   view.editLiveCourseSuccess(stringBasicsResponse.getData());
                               }
                           }
                );
    }
}
