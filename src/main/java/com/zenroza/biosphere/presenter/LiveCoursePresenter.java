/*
 * Serves the screen for watching a live course: following the host, listing the live's files,
 * loading live details, answering a question and leaving the room. Each method sends one request
 * through RxBasicsFunc1, the host lifecycle binding and the toMain transformer, and reports back
 * through a matching view callback. Every method except onFollow overrides error to run the parent
 * handling first and then show the message as a toast. answerQuestion also tells the view that the
 * answer failed. The presenter holds no state beyond its Api client.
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
import com.zenroza.biosphere.bean.AnswerResultBean;
import com.zenroza.biosphere.bean.DownLoadFileBean;
import com.zenroza.biosphere.bean.live.LookLiveBean;
import com.zenroza.biosphere.contract.LiveCourseContract;

import java.util.List;

/**
 观看直播presenter
 */
public class LiveCoursePresenter extends BasicsMVPPresenter<LiveCourseContract.View> implements LiveCourseContract.Presenter{

    /**
     * Created once per presenter from the RetrofitFactory singleton.
     */
    private final Api apiService = RetrofitFactory.getInstance().create(Api.class);

    public LiveCoursePresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void onFollow(String userId) {
        // There is no error override, so follow failures get only RxDialogObserver's default
        // handling and no view callback.
        apiService.onFollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true){
                    @Override
                    protected void success(BasicsResponse<Object> t) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void getFileList(String liveId) {
        // The second argument is always the literal "1"; only the live id varies.
        apiService.getFileLists(liveId,"1")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<DownLoadFileBean>>>(context,true){
                    @Override
                    protected void success(BasicsResponse<List<DownLoadFileBean>> t) {
                        view.getFileListSuccess(t.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // The parent handling runs before the toast, so both take effect.
                        super.error(code, msg);
                        view.showToast(msg);
                    }
                });
    }

    @Override
    public void getLiveDetails(String id) {
        apiService.getLiveDetails(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<LookLiveBean>>(context,true){
                    @Override
                    protected void success(BasicsResponse<LookLiveBean> t) {
                        // The whole LookLiveBean goes to the view unchanged.
                        view.getLiveDetails(t.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        view.showToast(msg);
                    }
                });
    }

    @Override
    public void answerQuestion(String qsForm, String answer) {
        // The answer is upper-cased before sending, so "b" and "B" go out the same. toUpperCase
        // uses the default locale.
        String upperCase = answer.toUpperCase();
        apiService.answerQuestion(qsForm,upperCase)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<AnswerResultBean>>(context,true){
                    @Override
                    protected void success(BasicsResponse<AnswerResultBean> t) {
                        view.answerQuestionSuccess(t.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        // Order on failure: parent handling first, then answerQuestionFail, then
                        // the toast with the message.
                        view.answerQuestionFail();
                        view.showToast(msg);
                    }
                });
    }

    @Override
    public void exitRoom(String liveId) {
        apiService.exitRoom(liveId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true){
                    @Override
                    protected void success(BasicsResponse<Object> t) {
                        // exitRoomSuccess fires only on a successful response; on failure the view
                        // gets only the toast.
                        view.exitRoomSuccess();
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        view.showToast(msg);
                    }
                });
    }
}
