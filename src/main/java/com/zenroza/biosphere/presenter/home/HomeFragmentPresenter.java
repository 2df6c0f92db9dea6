package com.zenroza.biosphere.presenter.home;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.home.BannerDataBean;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleBean;
import com.zenroza.biosphere.bean.user.UserSignBean;
import com.zenroza.biosphere.contract.home.HomeFragmentContract;
import com.zenroza.biosphere.entity.Channel;

import java.util.List;

public class HomeFragmentPresenter extends BasicsMVPPresenter<HomeFragmentContract.View>
        implements HomeFragmentContract.HomeFragmentPresenter {

    private final Api api;

    public HomeFragmentPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    public void getData() {
        getBannerList();
        getUnreadMsg();
        getSocialCircle();
    }

    @Override
    public void getMyChannels() {
        api.getMyChannels()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<Channel>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<Channel>> value) {
                        if (view != null) {
                            view.getMyChannelSuccess(value.getData());
                        }
                    }
                });
    }

    @Override
    public void userSign() {
        api.userSign()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxBasicsObserver<BasicsResponse<UserSignBean>>() {
                    @Override
                    protected void success(BasicsResponse<UserSignBean> value) {
                        if (value.getCode() == 210) {
                            view.userSignSuccess(value.getData());
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {

                    }
                });
    }

    @Override
    public void getUnreadMsg() {
        api.getUnReadMsgNum()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<Integer>>() {
                    @Override
                    protected void success(BasicsResponse<Integer> value) {
                        view.getMessageUnRead(value.getData());
                    }
                });
    }

    @Override
    public void getSocialCircle() {
        api.getSocialCircle()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<SocialCircleBean>>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<List<SocialCircleBean>> value) {
                        view.getMySocialCircleSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getTestDirection() {
        api.getTopicDirection()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Integer>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Integer> value) {
                        view.getTestDirectionSuccess(value.getData());
                    }
                });
    }

    @Override
    public void addHints(int hintsId) {
        api.addHints(hintsId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(value -> { }, throwable -> { });
    }

    private void getBannerList() {
        api.getBannerList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<List<BannerDataBean>>>() {
                    @Override
                    protected void success(BasicsResponse<List<BannerDataBean>> value) {
                        view.initBanner(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        view.onRequestError();
                    }
                });
    }

}
