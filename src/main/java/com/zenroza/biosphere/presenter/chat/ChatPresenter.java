/*
 * Presenter for the chat screen that turns view requests into calls on a Retrofit-built Api and
 * reports results back through ChatContract.View callbacks. Most methods run the same chain: the
 * Api observable is flat-mapped through RxBasicsFunc1, switched with RxSchedulersHelper.toMain,
 * bound to the lifecycle provider, and subscribed with an RxDialogObserver whose success override
 * hands the response data to one view method. The only state of its own is the api field, created
 * once in the constructor; view and context come from BasicsMVPPresenter. getChatBannedInfo
 * instead returns the chain without subscribing, and quitConversation subscribes with empty
 * lambdas.
 */
package com.zenroza.biosphere.presenter.chat;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.chat.CommonMessageBean;
import com.zenroza.biosphere.bean.chat.ConversationInfo;
import com.zenroza.biosphere.bean.message.MsgDetailUserInfo;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.chat.ChatContract;
import com.zenroza.biosphere.utils.UploadUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class ChatPresenter extends BasicsMVPPresenter<ChatContract.View>
        implements ChatContract.Presenter {


    /**
     * Api proxy created once per presenter from the RetrofitFactory instance for the activity;
     * every request in this class goes through it.
     */
    private final Api api;

    /**
     * The activity is used twice: as the base presenter's context and as the key for
     * RetrofitFactory.getInstance.
     */
    public ChatPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * Requests a share link for shareType and coursesId and passes only the string data, not the
     * BasicsResponse around it, to getShareUrlSuccess.
     */
    @Override
    public void getShareUrl(int shareType, int coursesId) {
        // flatMap comes before toMain, so RxBasicsFunc1 sees the raw response before the scheduler
        // switch; bindToLifecycle is composed last, so the subscription ends at the bound
        // lifecycle event even for values already switched to the main thread.
        api.getShareUrl(shareType, coursesId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.getShareUrlSuccess(value.getData());
                    }
                });

    }

    /**
     * Fetches one page of the friend list; the first argument 3 and the empty last argument are
     * fixed here, while page and pageSize come from the caller and are passed to the Api as given,
     * null included.
     */
    @Override
    public void getMyFriendList(Integer page, Integer pageSize) {
        api.getMyFriendList(3, page, pageSize, "")
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        view.getMyFriendsSuccess(value.getData());
                    }
                });
    }

    /**
     * Calls api.blackUser; the response data is ignored, and the caller's type is captured by the
     * observer and echoed to blockUserSuccess.
     */
    @Override
    public void blockUser(int userId, int type) {
        api.blackUser(userId, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.blockUserSuccess(type);
                    }
                });
    }

    /**
     * Loads the MsgDetailUserInfo for userId and passes it unchanged to the view.
     */
    @Override
    public void getMsgUserInfo(int userId) {
        api.getMsgUserInfo(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<MsgDetailUserInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<MsgDetailUserInfo> value) {
                        view.getMsgUserInfoSuccess(value.getData());
                    }
                });
    }

    /**
     * The msg argument is never sent with the request, which always uses the fixed arguments 1 and
     * 2; the observer captures msg and hands it back together with the BannedInfo.
     */
    @Override
    public void getBannedInfo(String msg) {
        api.getBannedInfo(1, 2)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<BannedInfo> value) {
                        view.getBannedInfoSuccess(value.getData(),msg);
                    }
                });
    }

    /**
     * Builds the same banned-info request as getBannedInfo but returns it unsubscribed, so the
     * caller must subscribe and handle both success and errors itself; because bindToLifecycle is
     * already composed in, the returned observable also stops at the bound lifecycle event.
     */
    @Override
    public Observable<BasicsResponse<BannedInfo>> getChatBannedInfo() {
        return api.getBannedInfo(1, 2)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    /**
     * Sends one message; receiverId is taken from the arguments, not from the response, and passed
     * back with the returned CommonMessageBean.
     */
    @Override
    public void sendMsg(int receiverId, int msgType, String msgBody, int sourceType, int sourceId) {
        api.sendMsg(receiverId, msgType, msgBody, sourceType, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CommonMessageBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CommonMessageBean> value) {
                        view.sendMsgSuccess(value.getData(), receiverId);
                    }
                });
    }

    /**
     * The file is wrapped into a multipart part by UploadUtils before the request. This is the one
     * observer in this class built with true rather than false, and on success only the path from
     * the UploadFileBean reaches the view.
     */
    @Override
    public void uploadImage(File image) {
        MultipartBody.Part part = UploadUtils.getUploadParams(image);
        api.uploadImage(part)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UploadFileBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<UploadFileBean> value) {
                        view.uploadImageSuccess(value.getData().getPath());
                    }
                });
    }

    /**
     * The Api takes the arguments in a different order (page, pageSize, userId). needReq is not
     * sent; the observer captures it and returns it with the ConversationInfo.
     */
    @Override
    public void getHistoryMessage(int userId, Integer page, int pageSize, boolean needReq) {
        api.getHistoryMessage(page, pageSize, userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<ConversationInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<ConversationInfo> value) {
                        view.getHistoryMessageSuccess(value.getData(), needReq);
                    }
                });
    }

    /**
     * Requests the messages of conversationId with minTime passed as given and forwards the list
     * to findConversationSuccess.
     */
    @Override
    public void findConversation(String conversationId,long minTime) {
        api.findConversation(conversationId,minTime)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<CommonMessageBean>>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<List<CommonMessageBean>> value) {
                        view.findConversationSuccess(value.getData());
                    }

                    // This empty override replaces RxDialogObserver's error handling, so a failed
                    // lookup produces no view callback at all.
                    @Override
                    protected void error(int code, String errorMsg) {
                    }
                });
    }

    /**
     * The result is discarded. The empty error consumer keeps a failure from reaching RxJava's
     * global error handler, which is where an error with no onError consumer would go, and nothing
     * is reported to the view.
     */
    @Override
    public void quitConversation(String conversationId) {
        api.quitConversation(conversationId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(value -> { }, throwable -> { });
    }
}
