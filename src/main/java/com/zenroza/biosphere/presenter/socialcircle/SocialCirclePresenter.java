/*
 * Drives a circle page: loads work and member details, joins and quits the circle, follows and
 * unfollows users, fetches share data and requests banned info. Each method sends one Api request
 * through the shared chain: flatMap with RxBasicsFunc1, RxSchedulersHelper.toMain, lifecycle
 * binding, and an RxDialogObserver. It then forwards the result to a single view callback. No
 * state is kept between calls; arguments a callback needs, such as userId, channel or position,
 * are captured by the observer. The presenter extends BasicsMVPPresenter, so no success path calls
 * showViewContent.
 */
package com.zenroza.biosphere.presenter.socialcircle;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleFriendDetailBean;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleWorkDetailBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.socialcircle.SocialCircleContract;

public class SocialCirclePresenter extends BasicsMVPPresenter<SocialCircleContract.View> implements SocialCircleContract.Presenter {
    private final Api api;

    public SocialCirclePresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getCircleWorkInfo(Integer id, Integer from, Integer page, Integer size) {
        // Same request as SocialCircleDetailFragmentPresenter.getCircleWorkInfo, but the view gets
        // only the data and no content-state switch.
        api.getSocialCircleWorkInfo(id, from, page, size)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SocialCircleWorkDetailBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<SocialCircleWorkDetailBean> value) {
                        view.getCircleWorkInfoSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getCircleFriendInfo(Integer id, Integer page, Integer size) {
        // Unlike the work request there is no from argument; id, page and size go straight to
        // getSocialCircleFriend.
        api.getSocialCircleFriend(id, page, size)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SocialCircleFriendDetailBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<SocialCircleFriendDetailBean> value) {
                        view.getCircleFriendInfoSuccess(value.getData());
                    }
                });
    }

    @Override
    public void joinCircle(int circleId) {
        // Join and quit bodies are typed Object and ignored; the view learns only which of the two
        // succeeded through separate callbacks.
        api.joinCircle(circleId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onJoinCircleSuccess();
                    }
                });
    }

    @Override
    public void quitCircle(int circleId) {
        api.quitCircle(circleId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onQuitCircleSuccess();
                    }
                });
    }

    @Override
    public void onFollow(int userId) {
        api.follow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // userId is captured from the call; 1 here and 2 in onUnfollow are the
                        // only way the shared onFollowUserSuccess callback tells follow from
                        // unfollow.
                        view.onFollowUserSuccess(userId, 1);
                    }
                });
    }

    @Override
    public void onUnfollow(int userId) {
        api.unfollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // Reports the same userId with 2, so one view handler can update the
                        // follow state for either direction.
                        view.onFollowUserSuccess(userId, 2);
                    }
                });
    }

    @Override
    public void getShareUrl(Integer type, Integer id) {
        // The share URL is returned as a plain String and passed through unchanged.
        api.getShareUrl(type, id)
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

    @Override
    public void shareOutside(Integer type, Integer channel, Integer sourceId) {
        api.shareOutside(type, channel, sourceId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WorkShareBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<WorkShareBean> value) {
                        // channel is not taken from the response but from the call, so the view
                        // receives the same channel it asked to share to together with the
                        // WorkShareBean.
                        view.shareOutsideSuccess(value.getData(), channel);
                    }
                });
    }

    @Override
    public void gatBannedInfo(int position) {
        // position is sent as the second argument after the fixed 2 and is also handed back with
        // the BannedInfo. A call with position 3 therefore yields getBannedInfoSuccess(3, data).
        api.getBannedInfo(2, position)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<BannedInfo> value) {
                        view.getBannedInfoSuccess(position, value.getData());
                    }
                });
    }
}
