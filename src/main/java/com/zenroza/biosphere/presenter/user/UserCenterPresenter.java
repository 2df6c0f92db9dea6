/*
 * Presenter for a user's home page and the actions it offers: loading profile data, following and
 * unfollowing, listing friends, fetching a share link and reporting a share, blocking a user,
 * reading banned-chat info and sending a message. Each action calls one Api method, runs it
 * through the same Rx chain bound to the host's lifecycle, and calls one view method on success.
 * getChatBannedInfo works differently: it returns the chain without subscribing, so the caller
 * decides when to run it and handles the result.
 */
package com.zenroza.biosphere.presenter.user;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.chat.CommonMessageBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.mine.UserHomePageBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.user.UserCenterContract;

import io.reactivex.Observable;

import java.util.List;

public class UserCenterPresenter extends BasicsMVPPresenter<UserCenterContract.View> implements UserCenterContract.Presenter {

    private final Api api;

    public UserCenterPresenter(BasicsActivity context) {
        super(context);
        // One Api proxy serves every request in this presenter.
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getUserInfo(Integer userId) {
        // userId is passed as given and selects whose home page loads.
        api.getHomePage(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UserHomePageBean>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<UserHomePageBean> value) {
                        view.getUserInfoSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // The base error handling runs first, and then the view is told that
                        // loading failed.
                        super.error(code,errorMsg);
                        view.onGetUserInfoError();
                    }
                });
    }

    @Override
    public void onFollow(Integer userId) {
        api.follow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // The server's message is shown before the view's follow state is updated.
                        view.showToast(value.getMsg());
                        view.onFollowSuccess();
                    }
                });

    }

    @Override
    public void onUnfollow(Integer userId) {
        api.unfollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.showToast(value.getMsg());
                        // Unfollow also reports through onFollowSuccess, so the view cannot tell
                        // from this call alone which of the two actions finished.
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void getMyFriendList(Integer page, Integer pageSize) {
        // The first argument is fixed at 3 and the last at null, so callers choose only page and
        // pageSize.
        api.getMyFriendList(3,page, pageSize, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<UserFriend>>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<List<UserFriend>> value) {
                        // Whatever list the server returns is passed straight to the view.
                        view.getMyFriendsSuccess(value.getData());
                    }
                });
    }

    /**
     * 获取分享链接
     */
    @Override
    public void getShareUrl(Integer type, Integer sourceId) {
        api.getShareUrl(type, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<String> value) {
                        // The share link arrives as a plain string in the response data.
                        view.getShareUrlSuccess(value.getData());
                    }
                });
    }

    /**
     * 分享上报
     */
    @Override
    public void shareOutside(Integer type, Integer way, Integer sourceId) {
        api.shareOutside(type, way, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WorkShareBean>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<WorkShareBean> value) {
                        // way is echoed with the returned WorkShareBean, so the view can match the
                        // result to the share it reported.
                        view.shareOutsideSuccess(value.getData(), way);
                    }
                });
    }

    @Override
    public void blockUser(int userId, int type) {
        // The Api method is blackUser, and userId and type are passed as given.
        api.blackUser(userId,type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // type is echoed back so the view can apply the same block type it
                        // requested.
                        view.blockSuccess(type);
                    }
                });
    }

    /**
     * 获取禁言相关列表
     */
    @Override
    public Observable<BasicsResponse<BannedInfo>> getChatBannedInfo() {
        // Subscribing is left to the caller, so nothing is sent until then, and errors reach the
        // caller's own observer instead of an RxDialogObserver. The arguments 1 and 2 are fixed.
        return api.getBannedInfo(1,2)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle());
    }

    /**
     * 发消息
     */
    @Override
    public void sendMessage(int userId, int msgType, String msgBody, int sourceType, int sourceId) {
        // The returned CommonMessageBean is not passed on; the view is only told that sending
        // succeeded.
        api.sendMsg(userId, msgType, msgBody, sourceType, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CommonMessageBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CommonMessageBean> value) {
                        view.sendMessageSuccess();
                    }
                });
    }
}
