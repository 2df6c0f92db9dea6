/*
 * Drives the live course detail screen: it loads the course by id, and it sends collect, audition,
 * sign-up and share requests plus a paged friend search. Every call flatMaps through
 * RxBasicsFunc1, binds to the activity lifecycle, composes with RxSchedulersHelper.toMain() and
 * reports to the view from its observer. getData reads the id field, so setId must run before it,
 * while the action methods take their course id as an argument. Only getData uses RxBasicsObserver
 * and switches the view to its content state; the others use RxDialogObserver with the presenter's
 * context.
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
import com.zenroza.biosphere.bean.AuditionBean;
import com.zenroza.biosphere.bean.CourseDetailsBean;
import com.zenroza.biosphere.bean.SignUpBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.contract.CourseDetailsContract;

import java.util.List;

/**
 * 描述 ：直播课详情
 */
public class CourseDetailsPresenter extends StatusPresenter<CourseDetailsContract.View> implements CourseDetailsContract.CourseDetailsPresenter {
    /**
     * Course id used only by getData. It starts empty, so a getData call made before setId sends
     * an empty id.
     */
    private String id = "";
    Api mineApi = RetrofitFactory.getInstance().create(Api.class);

    public CourseDetailsPresenter(BasicsActivity activity) {
        super(activity);
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void getData() {
        // The id is read when getData runs, so a later setId affects only the next load.
        mineApi.getCourseDetails(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<CourseDetailsBean>>() {
                    @Override
                    protected void success(BasicsResponse<CourseDetailsBean> response) {
                        view.showViewContent();
                        // The content state is set before the details are delivered.
                        view.getCourseDetailsSuccess(response.getData());
                    }
                });
    }

    /**
     * 收藏
     *
     * @param course_id：课程id
     * @param isNew
     */
    @Override
    public void onCollect(String course_id, String isNew) {
        mineApi.onCollect(course_id, isNew)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        // onCollectSuccess takes no arguments, so course_id and isNew are not
                        // passed back to the view.
                        view.onCollectSuccess();
                    }
                });
    }

    @Override
    public void getMyFriedLists(String key, int page) {
        // In the friend search, the first argument is fixed at 3 and the page size at 20; page and
        // the search key come from the caller.
        mineApi.getMyFriendList(3, page, 20, key)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> response) {
                        view.getMyFriendListsSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Errors replace the observer's default handling and show the server
                        // message as a toast.
                        view.showToast(msg);
                    }
                });
    }

    /**
     * 申请试听课程
     * @param course_id  //课程id
     */
    @Override
    public void audition(String course_id) {
        mineApi.audition(course_id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<AuditionBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<AuditionBean> response) {
                        view.auditionSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Same toast-only error handling as the friend search; auditionSuccess is
                        // not called on failure.
                        view.showToast(msg);
                    }
                });
    }

    /**
     * 课程分享给好友
     * @param module_id 模块ID
     * @param type 类型
     * @param contact 简介*/
    @Override
    public void shareFriend(String module_id,String type,String contact){
        mineApi.shareFriends(module_id,type,contact)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        // No response data is used; the view is only told that the share
                        // succeeded.
                        view.shareFriendSuccess();

                    }
                });
    }


    /**
     * 报名
     * @param course_id 课程ID
     */
    @Override
    public void getSignUp(String course_id) {
        mineApi.signUp(course_id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<SignUpBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<SignUpBean> response) {
                        view.getSignUpDetailsSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // On failure the message is shown as a toast first and then passed to
                        // getSignDetailsFail.
                        view.showToast(msg);
                        view.getSignDetailsFail(msg);

                    }
                });
    }
}
