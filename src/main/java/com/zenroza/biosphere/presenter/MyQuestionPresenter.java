/*
 * Loads a user's question list and sends follow, teacher-list, friend-list, invitation and delete
 * requests for one view. Each request is a single Retrofit call on a shared Api instance, passed
 * through RxBasicsFunc1, bound to the host lifecycle and reported back through success or error
 * callbacks on the view. The two question-list loaders share one visibility rule: when the
 * requested user id differs from the logged-in user's id, entries with status 0 are stripped
 * before the view sees them. getData reads the userId field, so setUserId has to run before it;
 * getMyQuestionList takes the id as its own argument instead.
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
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.MyQuestionBean;
import com.zenroza.biosphere.bean.TeacherListBean;
import com.zenroza.biosphere.contract.MyQuestionContract;

import java.util.Iterator;
import java.util.List;

public class MyQuestionPresenter extends StatusPresenter<MyQuestionContract.View> implements MyQuestionContract.MyQuestionPresenter {


    /**
     * Created once from the RetrofitFactory singleton and shared by every request in this
     * presenter.
     */
    Api mineApi = RetrofitFactory.getInstance().create(Api.class);
    /**
     * Profile whose questions getData loads; it is also compared with the logged-in id to decide
     * whether filtering applies.
     */
    private String userId = "";

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public MyQuestionPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getData() {
        // First-page request for the userId field; the result is filtered, bound to the lifecycle
        // and delivered before the view is switched to its content or error state.
        mineApi.getMyQuestionList(userId, "20", "1")
                .flatMap(new RxBasicsFunc1<MyQuestionBean>())
                .map(response -> {
                    // Other users only see questions whose status is not 0
                    if (!userId.equals(String.valueOf(UserUtil.getUserId(context)))) {
                        // Filtering happens in place, so the list from the server is edited
                        // directly: for example, statuses [1, 0, 2] become [1, 2]. A null list
                        // skips the loop and stays null.
                        MyQuestionBean data = response.getData();
                        List<MyQuestionBean.DataBean> dataList = data.getData();
                        if (dataList != null) {
                            // Removal goes through Iterator.remove because removing through the
                            // list during a for-each walk would throw
                            // ConcurrentModificationException.
                            Iterator<MyQuestionBean.DataBean> iter = dataList.iterator();
                            while(iter.hasNext()){
                                MyQuestionBean.DataBean next = iter.next();
                                if (next.getStatus() == 0){
                                    iter.remove();
                                }
                            }

                        }
                        data.setData(dataList);
                        response.setData(data);
                    }
                    return response;
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<MyQuestionBean>>() {
                    @Override
                    protected void success(BasicsResponse<MyQuestionBean> response) {
                        view.showViewContent();
                        view.getMyQuestionListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String mas) {
                        // Every failure reaching this observer only flips the view to its error
                        // state; the code and message are not used.
                        view.showViewError();
                    }
                });
    }

    @Override
    public void onFollow(String targetId) {
        // Success only signals onFollowSuccess and reads no data. There is no error override, so
        // failures get RxDialogObserver's default handling.
        mineApi.onFollow(targetId)
                .flatMap(new RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void getTeachList(String title, String subject_id, String page) {
        // Requests teachers matching title, 20 per page. Errors call getTeachListFail rather than
        // switching the view to its error state, so the current screen stays in place.
        mineApi.getTeacherList(title, "20", page)
                .flatMap(new RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<TeacherListBean>>() {
                    @Override
                    protected void success(BasicsResponse<TeacherListBean> response) {
                        view.getTeachListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String mas) {
                        view.getTeachListFail();
                    }
                });
    }

    @Override
    public void getFriendList(String data, String attr, String page) {
        // Page size is fixed at 20. Unlike the question list, neither callback changes the view's
        // content or error state.
        mineApi.getFriendList(data, page, "20")
                .flatMap(new RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<FriendListBean>>() {
                    @Override
                    protected void success(BasicsResponse<FriendListBean> response) {
                        view.getFriendSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String mas) {
                        view.getTeachListFail();
                    }
                });
    }

    @Override
    public void questionInvitation(String invite, String uuid) {
        // The empty error override means a failed invitation reaches the view through no callback
        // at all.
        mineApi.questionInvitation(invite, uuid)
                .flatMap(new RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.questionInvitationSuccess();
                    }

                    @Override
                    protected void error(int code, String mas) {
                    }
                });
    }

    @Override
    public void deleteMyQuestion(String questionId) {
        // The presenter does not reload the list after deleting; it only tells the view whether
        // the delete succeeded or failed.
        mineApi.deleteMyQuestion(questionId)
                .flatMap(new RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.deleteMyQuestionSuccess();
                    }

                    @Override
                    protected void error(int code, String mas) {
                        view.deleteMyQuestionFail();
                    }
                });
    }

    @Override
    public void getMyQuestionList(String data, String attr, String page) {
        // Paged version of getData. The user id comes from the data argument rather than the
        // field, and page and attr are passed straight through, so it works for any profile
        // without setUserId.
        mineApi.getMyQuestionList(data, page, attr)
                .flatMap(new RxBasicsFunc1<MyQuestionBean>())
                .map(response -> {
                    // Uses the same visibility rule as getData, keyed on the data argument:
                    // status-0 questions are removed only when data differs from the logged-in id.
                    if (!data.equals(String.valueOf(UserUtil.getUserId(context)))) {
                        MyQuestionBean data2 = response.getData();
                        List<MyQuestionBean.DataBean> dataList = data2.getData();
                        if (dataList != null) {
                            Iterator<MyQuestionBean.DataBean> iter = dataList.iterator();
                            while(iter.hasNext()){
                                MyQuestionBean.DataBean next = iter.next();
                                if (next.getStatus() == 0){
                                    iter.remove();
                                }
                            }

                        }
                        data2.setData(dataList);
                        response.setData(data2);
                    }
                    return response;
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<MyQuestionBean>>() {
                    @Override
                    protected void success(BasicsResponse<MyQuestionBean> response) {
                        view.showViewContent();
                        view.getMyQuestionListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String mas) {
                        view.showViewError();
                    }
                });
    }
}
