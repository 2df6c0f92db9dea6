/*
 * Drives the list of invitations to answer: the first-page load, paging, marking a message read,
 * following a user, and accepting or cancelling a course. Each method sends one Api request, bound
 * to the screen's lifecycle and observed on the main thread, and reports success through one view
 * callback. Only the first-page load has an error path that switches the view to its error state.
 * The other methods leave failures to the base observers.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.InvitationAnswerListBean;
import com.zenroza.biosphere.contract.InvitationAnswerContract;

public class InvitationAnswerPresenter extends StatusPresenter<InvitationAnswerContract.View> implements InvitationAnswerContract.Presenter{

    //retrofit
    private final Api mineApi= RetrofitFactory.getInstance().create(Api.class);

    public InvitationAnswerPresenter(BasicsActivity context) {
        super(context);
    }

    /**
     * Loads page "1" with the fixed "20" argument to fill the screen initially.
     */
    @Override
    public void getData() {
        mineApi.getInvitationAnswerList("20", "1")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<InvitationAnswerListBean>>() {
                    @Override
                    protected void success(BasicsResponse<InvitationAnswerListBean> response) {
                        view.showViewContent();
                        view.getInvationAnswerListSuccess(response.getData());
                    }

                    // Shows the error view without calling super.error, so the base observer's
                    // error handling does not run here.
                    @Override
                    protected void error(int code, String message) {
                        view.showViewError();
                    }
                });
    }

    /**
     * Requests the given page with the same fixed "20" used by getData. Success shows content and
     * passes the page on, and failures have no override.
     */
    @Override
    public void getInvitationAnswerList(String type, String page) {
        mineApi.getInvitationAnswerList("20", page)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<InvitationAnswerListBean>>() {
                    @Override
                    protected void success(BasicsResponse<InvitationAnswerListBean> response) {
                        view.showViewContent();
                        view.getInvationAnswerListSuccess(response.getData());
                    }
                });
    }

    /**
     * Marks a message read only for its effect on the server. The response is ignored and the view
     * does not change.
     */
    @Override
    public void onMessageRead(String messageId) {
        mineApi.onMessageRead(messageId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> response) {

                    }
                });
    }

    /**
     * Follows a user behind a dialog observer and notifies the view on success.
     */
    @Override
    public void onFollow(String followUserId) {
        mineApi.onFollow(followUserId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.onFollowSuccess();
                    }
                });
    }

    /**
     * Accepts a course invitation identified by both the message id and the join id. The view is
     * told once the request succeeds.
     */
    @Override
    public void agreeCourse(String messageId, String joinId) {
        mineApi.agreeCourse(messageId, joinId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.agreeCourseSuccess();
                    }
                });
    }

    /**
     * Cancels by course id alone. On success the view's cannelCourseSuccess callback runs.
     */
    @Override
    public void cancelCourse(String courseId) {
        mineApi.cancelCourse(courseId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.cannelCourseSuccess();
                    }
                });
    }
}
