/*
 * Runs the requests for an opened live: its details, its closing data, closing it, and a share
 * link, each result going to the view. Every call except the details load unwraps its response
 * with RxBasicsFunc1; the details load subscribes to getLiveDetails2 directly. Failures are
 * toasted, through ToastUtils for the details and through the view for the closing calls.
 * onShareUrl leaves failures to the base observer.
 */
package com.zenroza.biosphere.presenter.live;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.live.OpenLiveContract;
import com.zenroza.biosphere.view.live.bean.CloseLiveBean;
import com.zenroza.biosphere.view.live.bean.LiveDetailBean;
import com.zenroza.commoncore.utils.ToastUtils;

/**
 * The host's live: its details, the share link, and ending it (the summary, then the close), with
 * the requests of its older double presenter/OpenLivePresenter.
 */
public class OpenLivePresenter extends BasicsMVPPresenter<OpenLiveContract.View> implements OpenLiveContract.Presenter {
    private final Api apiService;

    public OpenLivePresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getOpenLiveDetails(String code) {
        // The response skips RxBasicsFunc1, so that step does not run for this call. This is also
        // the only call that uses the one-argument RxDialogObserver constructor.
        apiService.getLiveDetails2(code)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<LiveDetailBean.DataBean>>(context) {
                    @Override
                    protected void success(BasicsResponse<LiveDetailBean.DataBean> response) {
                        view.getOpenLiveDetailsSuccess2(response.getData());
                    }

                    @Override
                    protected void error(int code, String mas) {
                        super.error(code, mas);
                        // The toast goes through ToastUtils with the presenter's context, not
                        // through view.showToast as in the other calls.
                        ToastUtils.show(OpenLivePresenter.this.context, mas);
                    }
                });
    }

    @Override
    public void getCloseInformation(String code) {
        // Only fetches the closing data. Closing itself is closeLive, and this presenter enforces
        // no order between the two.
        apiService.getCloseInformation(code)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<CloseLiveBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<CloseLiveBean> response) {
                        view.getLiveInformationSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String mas) {
                        super.error(code, mas);
                        view.showToast(mas);
                    }
                });
    }

    @Override
    public void closeLive(String code) {
        // Success hands the returned CloseLiveBean to closeLiveSuccess. On failure the base
        // handling runs, the message is toasted, and closeLiveSuccess is not called.
        apiService.closeOpenLive(code)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<CloseLiveBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<CloseLiveBean> response) {
                        view.closeLiveSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String mas) {
                        super.error(code, mas);
                        view.showToast(mas);
                    }
                });
    }

    @Override
    public void onShareUrl() {
        // Only success is handled, and the view receives the link as the plain string in the
        // response data.
        apiService.getShareUrl()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<String> response) {
                        view.onShareSuccess(response.getData());
                    }
                });
    }
}
