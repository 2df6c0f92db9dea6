/*
 * Drives a live-stream screen: it fetches a stream's details, a share link and closing
 * information, and sends the close request. Each is one Retrofit call on a shared Api instance,
 * bound to the activity lifecycle and reported back through RxDialogObserver callbacks. On
 * failure, the detail, close-information and close requests run the observer's default error
 * handling and then show the server message. The share request has no error override.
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
import com.zenroza.biosphere.contract.OpenLiveContract;
import com.zenroza.biosphere.view.live.bean.CloseLiveBean;
import com.zenroza.biosphere.view.live.bean.LiveDetailBean;
import com.zenroza.commoncore.utils.ToastUtils;

public class OpenLivePresenter extends BasicsMVPPresenter<OpenLiveContract.View> implements OpenLiveContract.Presenter {

    /**
     * Created once from the RetrofitFactory singleton and used by every request here.
     */
    private final Api api = RetrofitFactory.getInstance().create(Api.class);

    public OpenLivePresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getOpenLiveDetails(String id) {
        // Unlike the other requests, this one skips RxBasicsFunc1, so the raw BasicsResponse
        // reaches success and its getData() goes to the view as is.
        api.getLiveDetails2(id)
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
                        // Qualified with OpenLivePresenter.this so the presenter's own context is
                        // used rather than any field of the same name in the anonymous observer.
                        ToastUtils.show(OpenLivePresenter.this.context, mas);
                    }
                });
    }


    @Override
    public void onShareUrl() {
        // The share link arrives as a String and goes straight to onShareSuccess.
        api.getShareUrl()
                .flatMap(new RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<String> response) {
                        view.onShareSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getCloseInformation(String id) {
        // Both this request and closeLive return a CloseLiveBean; this one reports through
        // getLiveInformationSuccess, while closeLive reports through closeLiveSuccess.
        api.getCloseInformation(id)
                .flatMap(new RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<CloseLiveBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<CloseLiveBean> response) {
                        view.getLiveInformationSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String mas) {
                        // The observer's default error handling runs first, then the view shows
                        // the message.
                        super.error(code, mas);
                        view.showToast(mas);
                    }
                });
    }

    @Override
    public void closeLive(String id) {
        api.closeOpenLive(id)
                .flatMap(new RxBasicsFunc1())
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
}
