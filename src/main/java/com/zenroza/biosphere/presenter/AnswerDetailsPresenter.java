/*
 * Drives the answer details screen. Each public method sends one request through the shared Api
 * and passes it through RxBasicsFunc1. It binds the request to the activity lifecycle, applies
 * RxSchedulersHelper.toMain and forwards the result to the view's matching callback. getData
 * chains two requests: the gift list, then the answer whose id was stored by setAnswerId. A
 * successful reward also queues a message to the inner Handler, which plays a bundled sound
 * through a MediaPlayer held in a presenter field.
 */
package com.zenroza.biosphere.presenter;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.AnswerDetailBean;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.TeacherListBean;
import com.zenroza.biosphere.contract.AnswerDetailsContract;
import com.zenroza.commoncore.utils.LogUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

public class AnswerDetailsPresenter extends StatusPresenter<AnswerDetailsContract.View> implements AnswerDetailsContract.Presenter {
    /**
     * Retrofit service, built once in the constructor from the shared RetrofitFactory instance;
     * every request in this presenter goes through it.
     */
    Api mineApi;
    /**
     * Read only by getData. It starts empty, so calling getData before setAnswerId requests the
     * detail with an empty id. getAnswerDetail takes its own id and does not use this field.
     */
    private String answerId = "";
    /**
     * Kept to open the sound asset and to post the gift-list result with runOnUiThread.
     */
    private final Activity activity;
    /**
     * Plays the reward sound. It holds the presenter through a WeakReference, so queued messages
     * don't keep the presenter alive. handleMessage never reads the message's fields, so any
     * message sent to it triggers one playback.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<AnswerDetailsPresenter> mAnswerDetailsPresenter;
        public MyHandler(AnswerDetailsPresenter activity) {
            mAnswerDetailsPresenter = new WeakReference<AnswerDetailsPresenter>(activity);
        }
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (mAnswerDetailsPresenter.get() == null) {
                // presenter已被回收
                return;
            }
            try {
                // openFd only works for assets stored uncompressed in the APK. A compressed one
                // makes it throw an IOException, which lands in the catch below and skips
                // playback.
                AssetFileDescriptor afd = mAnswerDetailsPresenter.get().activity.getAssets().openFd("samsara.mp3");
                // A player left over from an earlier reward is reset and reused; the completion
                // listener below nulls the field once playback ends.
                if (mAnswerDetailsPresenter.get().mMediaPlayer == null) {
                    mAnswerDetailsPresenter.get().mMediaPlayer = new MediaPlayer();
                } else {
                    mAnswerDetailsPresenter.get().mMediaPlayer.reset();
                }
                // setDataSource(AssetFileDescriptor) only exists from API 24 (N). Below that the
                // descriptor, offset and length are passed separately.
                if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.N) {
                    mAnswerDetailsPresenter.get().mMediaPlayer.setDataSource(afd);
                } else {
                    mAnswerDetailsPresenter.get().mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                }
                // prepare() is the blocking form, so the player is ready before start(); calling
                // start() on an unprepared player is an illegal state.
                mAnswerDetailsPresenter.get().mMediaPlayer.prepare();
                mAnswerDetailsPresenter.get().mMediaPlayer.start();
                // Clearing the field after release() is what keeps reuse working: a released
                // player cannot be reset, so the null sends the next message down the new
                // MediaPlayer() branch.
                mAnswerDetailsPresenter.get().mMediaPlayer.setOnCompletionListener(mp -> {
                    mAnswerDetailsPresenter.get().mMediaPlayer.stop();
                    mAnswerDetailsPresenter.get().mMediaPlayer.release();
                    mAnswerDetailsPresenter.get().mMediaPlayer = null;
                });
            } catch (IOException e) {
                // Only IOException is caught. An IllegalStateException is not caught here.
                e.printStackTrace();
            }
        }
    }
    /**
     * Built in a field initializer with the no-argument Handler constructor. It is therefore bound
     * to the looper of the thread that constructs the presenter, and handleMessage runs on that
     * thread.
     */
    private final MyHandler handler = new MyHandler(this);
    /**
     * The current sound player, shared between handleMessage and its completion listener. It is
     * null before the first reward and again after each clip finishes.
     */
    private MediaPlayer mMediaPlayer;

    public AnswerDetailsPresenter(BasicsActivity activity) {
        super(activity);
        this.activity = activity;
        mineApi= RetrofitFactory.getInstance().create(Api.class);
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    /**
     * The two requests run in order: the answer detail is only requested inside the second
     * flatMap, after the gift list has emitted, and it reads answerId at that moment. The gift
     * list reaches the view on its own path. Only the detail response reaches the observer, which
     * switches the view to content or to the error state.
     */
    @Override
    public void getData() {
        mineApi.getGiftList()
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(giftBeanBasicsResponse -> {
                    // Runs inside flatMap, before the scheduler transformer is applied, so this
                    // view call is posted to the main thread.
                    activity.runOnUiThread(() -> view.getGiftSuccess(giftBeanBasicsResponse.getData()));
                    return mineApi.getAnswerDetail(answerId);
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<AnswerDetailBean>>(){

                    @Override
                    protected void success(BasicsResponse<AnswerDetailBean> response) {
                        LogUtils.e("获取成功", "   data  ");
                        view.showViewContent();
                        view.getAnswerDetailSuccess(response.getData());
                    }

                    @Override
                    protected void error(int status, String msg) {
                        view.showViewError();
                    }
                });
    }

    /**
     * Only success is overridden, so a failed follow is left to RxDialogObserver's own error
     * handling.
     */
    @Override
    public void onFollow(String mUserId) {
        mineApi.onFollow(mUserId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true){
                    @Override
                    protected void success(BasicsResponse<Object> objectBasicsResponse) {
                        view.onFollowSuccess();
                    }
                });
    }

    /**
     * The share URL arrives as the response's data string and is passed straight to the view.
     */
    @Override
    public void onShareUrl() {
        mineApi.getShareUrl()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context,false){
                    @Override
                    protected void success(BasicsResponse<String> stringObj) {
                        view.onShareSuccess(stringObj.getData());
                    }
                });
    }

    @Override
    public void onPraise(String answerId, String userId, String type) {
        mineApi.onPraise(answerId,userId,type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true){
                    @Override
                    protected void success(BasicsResponse<Object> stringObj) {
                        view.onPraiseSuccess();
                    }
                });
    }

    @Override
    public void onCollect(String id, String type) {
        mineApi.onCollect(id,type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true){
                    @Override
                    protected void success(BasicsResponse<Object> stringObj) {
                        view.onCollectSuccess();
                    }
                });
    }

    /**
     * On success the view is updated first, then an empty message is queued, so the sound starts
     * on the handler's next pass rather than inside this callback. On failure, super.error keeps
     * the observer's default error handling before the view is told.
     */
    @Override
    public void onReward(String answerId, String giftId) {
        mineApi.onReward(answerId,giftId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true){
                    @Override
                    protected void success(BasicsResponse<Object> stringObj) {
                        view.onRewardSuccess();
                        handler.sendEmptyMessage(0);
                    }

                    @Override protected void error(int code, String msg) {
                        super.error(code, msg);
                        view.onRewardFail();
                    }
                });
    }

    /**
     * Same error shape as onReward: super.error runs first, then onReplyFail.
     */
    @Override
    public void onReply(String id, String pid, String type, String content) {
        mineApi.onReply( id, pid,  type,  content)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true){
                    @Override
                    protected void success(BasicsResponse<Object> stringObj) {
                        view.onReplySuccess();
                    }

                    @Override protected void error(int code, String msg) {
                        super.error(code, msg);
                        view.onReplyFail();
                    }
                });
    }

    /**
     * Reloads one answer by the id passed in, not the stored answerId. Its error override does not
     * call super, so it replaces the observer's default error handling and only shows the error
     * state.
     */
    @Override
    public void getAnswerDetail(String answerId) {
        mineApi.getAnswerDetail(answerId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<AnswerDetailBean>>(context,true){

                    @Override
                    protected void success(BasicsResponse<AnswerDetailBean> response) {
                        LogUtils.e("获取成功", "   data  ");
                        view.showViewContent();
                        view.getAnswerDetailSuccess(response.getData());
                    }

                    @Override
                    protected void error(int status, String msg) {
                        view.showViewError();
                    }
                });
    }

    @Override
    public void getTeachList(String userId, String page, String optType) {
        // The page argument carries the search term typed in the invite pop; optType is the page.
        mineApi.getTeacherList( userId,  page,  "20",  optType)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<TeacherListBean>>(){
                    @Override
                    protected void success(BasicsResponse<TeacherListBean> response) {
                        view.getTeachListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int status, String msg) {
                        view.getTeachListFail();
                    }
                });
    }


    @Override
    public void getFriendList(String userId, String page, String optType) {
        // Argument order differs from getTeacherList: optType comes before "20". The page argument
        // again carries the search term.
        mineApi.getFriendList( userId,  page,  optType,  "20")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<FriendListBean>>(){
                    @Override
                    protected void success(BasicsResponse<FriendListBean> response) {
                        view.getFriendSuccess(response.getData());
                    }

                    @Override
                    protected void error(int status, String msg) {
                        view.getTeachListFail();
                    }
                });
    }

    @Override
    public void questionInvitation(String questionId, String userId) {
        mineApi.questionInvitation( questionId,  userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true){
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.questionInvitationSuccess();
                    }

                    @Override
                    protected void error(int status, String msg) {

                    }
                });
    }

    /**
     * Sends the caller's page with fixed values for the other three arguments. On error the server
     * message is shown as a toast in place of the observer's default handling.
     */
    @Override
    public void getMyFriedLists(String id, int page) {
        mineApi.getMyFriendList(3, page, 20, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context,true){

                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> response) {
                        view.getMyFriendListsSuccess(response.getData());
                    }

                    @Override
                    protected void error(int status, String msg) {
                        view.showToast(msg);
                    }
                });
    }

    /**
     * moduleId, type and contact are sent unchanged; only success reaches the view.
     */
    @Override
    public void shareFriend(String moduleId, String type, String contact) {
        mineApi.shareFriends(moduleId,type,contact)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true){
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.shareFriendSuccess();
                    }
                });
    }
}
