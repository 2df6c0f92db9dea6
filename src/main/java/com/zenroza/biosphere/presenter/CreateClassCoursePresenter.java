/*
 * Creates or edits a class course by forwarding the form fields to the Api. Both methods send one
 * request, flatMap it through RxBasicsFunc1, bind it to the activity lifecycle, compose it with
 * RxSchedulersHelper.toMain() and subscribe with an RxDialogObserver built from the presenter's
 * context. On success the String data of the response goes to the matching view callback. Neither
 * method overrides error handling.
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
import com.zenroza.biosphere.contract.CreatClassCourseContract;

public class CreateClassCoursePresenter extends BasicsMVPPresenter<CreatClassCourseContract.View> implements CreatClassCourseContract.Presenter {
    private final Api apiService = RetrofitFactory.getInstance().create(Api.class);

    public CreateClassCoursePresenter(BasicsActivity activity) {
        super(activity);
    }

    @Override
    public void sendClassCourse(String title, String image, String category_id, String type, String lession_type, String intro, String start_time, String course_time, String second_course_time, String address, String audition, String course_amount) {
        // The arguments are passed in the order they are received, with no checks or conversion,
        // so empty or null values are forwarded as given.
        apiService.createClassCourse(title, image, category_id, type, lession_type, intro, start_time, course_time, second_course_time, address, audition, course_amount)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<String> response) {
                        view.sendClassCourseSuccess(response.getData());
                    }
                });
    }

    @Override
    public void editClassCourse(String id, String title, String image, String category_id, String type, String lession_type, String intro, String start_time, String course_time, String second_course_time, String address, String audition, String course_amount, String course_status) {
        // editLiveCourse takes three more parameters than this method supplies. They are passed as
        // null between course_amount and course_status, and id goes first.
        apiService.editLiveCourse(id, title, image, category_id, type, lession_type, intro, start_time, course_time, second_course_time, address, audition, course_amount, null, null, null,course_status)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<String> response) {
                        view.editClassCourseSuccess(response.getData());
                    }
                });
    }
}
