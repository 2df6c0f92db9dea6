/*
 * Backs a question detail screen. getData loads the question and then its first page of answers,
 * and the other methods handle follow, praise, collect, invite and share, plus the teacher and
 * friend lists used when inviting. The id and type fields start empty and must be set through
 * their setters before getData, because both of its requests read them. Each method sends its
 * request through RxBasicsFunc1 (getData chains two requests), binds it to the activity lifecycle,
 * applies toMain, and reports to the view through success or error callbacks.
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
import com.zenroza.biosphere.bean.AnswerListBean;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.QuestionDetailBean;
import com.zenroza.biosphere.bean.TeacherListBean;
import com.zenroza.biosphere.contract.QuestionDetailContract;
import com.zenroza.commoncore.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class QuestionDetailPresenter extends StatusPresenter<QuestionDetailContract.View> implements QuestionDetailContract.QuesDetailPresenter {
    /**
     * Question id read by getData for both the detail request and the answer request; it stays
     * empty until setId is called.
     */
    private String id = "";
    /**
     * Passed as the type argument of getAnswerLists inside getData only; it stays empty until
     * setType is called.
     */
    private String type = "";

    public QuestionDetailPresenter(BasicsActivity context) {
        super(context);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * This field initializer runs after super(context) returns, so the proxy exists before any
     * request method can be called.
     */
    Api mineApi = RetrofitFactory.getInstance().create(Api.class);

    /**
     * If the detail request fails, the answers are never requested and error shows the error
     * state. If the detail succeeds but the answers fail, the detail callback has already been
     * posted and the view still switches to showViewError.
     */
    @Override
    public void getData() {
        Observable<BasicsResponse<QuestionDetailBean>> observable = mineApi.getQuestionDetail(id)
                .flatMap(new RxBasicsFunc1<>());
        observable.flatMap(response -> {
                    LogUtils.e("刷新数据", "   data   ");
                    // This runs ahead of the RxSchedulersHelper.toMain() step further down the
                    // chain, so the view call is posted to the main thread here.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> view.getQuesDetailSuccess(response.getData()));
                    // The first load always asks for page "0" with size "20". This inner response
                    // is returned as is, without the RxBasicsFunc1 step applied to the detail
                    // request.
                    return mineApi.getAnswerLists(id, type, "0", "20");
                }).compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<AnswerListBean>>() {
                    @Override
                    protected void success(BasicsResponse<AnswerListBean> response) {
                        view.showViewContent();
                        view.getAnswerListsSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Logs the code and message before switching the view to its error state,
                        // which is the only trace of which step failed.
                        LogUtils.e("错误", "  error mas   " + msg + "    code  " + code);
                        view.showViewError();
                    }
                });
    }

    /**
     * Serves later pages: the result goes to the same getAnswerListsSuccess as in getData, but the
     * status layout is not changed. There is no error override, so a failed page gives the view no
     * callback.
     */
    @Override
    public void getAnswerLists(String question_id, String type_id, String page, String size) {
        Observable<BasicsResponse<AnswerListBean>> observable = mineApi.getAnswerLists(question_id, type_id, page, "20")
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<AnswerListBean>>() {
                    @Override
                    protected void success(BasicsResponse<AnswerListBean> response) {
                        view.getAnswerListsSuccess(response.getData());
                    }

                });
    }

    /**
     * Only success is overridden; a failed follow makes no view call from this method.
     */
    @Override
    public void onFollow(String follow_id) {
        Observable<BasicsResponse<Object>> observable = mineApi.onFollow(follow_id)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }
                });
    }

    /**
     * answer_id, user_id and type go to onPraise in the same order; on success the view gets
     * onPraiseSuccess and on failure nothing.
     */
    @Override
    public void onPraise(String answer_id, String user_id, String type) {
        Observable<BasicsResponse<Object>> observable = mineApi.onPraise(answer_id, user_id, type)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onPraiseSuccess();
                    }
                });
    }

    @Override
    public void getTeachList(String subject_id, String category_name_id, String page) {
        // category_name_id carries the search term typed in the invite pop; the size is fixed at 20.
        Observable<BasicsResponse<TeacherListBean>> observable = mineApi.getTeacherList(subject_id, category_name_id, "20", page)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<TeacherListBean>>() {
                    @Override
                    protected void success(BasicsResponse<TeacherListBean> response) {
                        view.getTeachListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.getTeachListFail();
                    }
                });
    }

    @Override
    public void getFriendList(String categoryId,String question_id, String page) {
        // question_id carries the search term typed in the invite pop. Note that the argument order
        // here is page before size, while getTeacherList takes size before page.
        Observable<BasicsResponse<FriendListBean>> observable = mineApi.getFriendList(categoryId, question_id, page, "20")
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<FriendListBean>>() {
                    @Override
                    protected void success(BasicsResponse<FriendListBean> response) {
                        view.getFriendSuccess(response.getData());
                    }

                    // Friend-list failures reuse getTeachListFail, so both invite lists share one
                    // failure path in the view.
                    @Override
                    protected void error(int code, String msg) {
                        view.getTeachListFail();
                    }
                });
    }


    /**
     * The error override is empty, so a failed invitation gives the view no callback and no toast.
     */
    @Override
    public void questionInvitation(String questionId, String userId) {
        Observable<BasicsResponse<Object>> observable = mineApi.questionInvitation(questionId, userId)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.questionInvitationSuccess();
                    }
                    @Override
                    protected void error(int code, String msg) {
                    }
                });
    }
    /**
     * Fixed first argument 3, size 20 and a null fourth argument. The list goes to the
     * one-argument getMyFriendListsSuccess, and a failure shows the server message as a toast.
     */
    @Override
    public void getMyFriedLists(String userId, int page) {
        Observable<BasicsResponse<List<UserFriend>>> observable = mineApi.getMyFriendList(3, page, 20, null)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> response) {
                        view.getMyFriendListsSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showToast(msg);
                    }
                });
    }
    /**
     * Sends the same request as in PersonHomeSpeakPresenter, but with no error override, so a
     * failed share shows no toast from here.
     */
    @Override
    public void shareFriend(String moduleId, String type, String contact) {
        Observable<BasicsResponse<Object>> observable = mineApi.shareFriends(moduleId,type,contact)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.shareFriendSuccess();
                    }
                });
    }
    /**
     * Sends both an id and a type to onCollect, unlike the person-home presenter, which calls
     * onCollectVideo with only an id. Only success is reported to the view.
     */
    @Override
    public void onCollect(String id, String type) {
        Observable<BasicsResponse<Object>> observable = mineApi.onCollect(id, type)
                .flatMap(new RxBasicsFunc1<>());
        observable.compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onCollectSuccess();
                    }
                });
    }

}
