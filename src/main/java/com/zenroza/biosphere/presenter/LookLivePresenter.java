/*
 * Backs the live-viewing screen: it loads room details, the gift list and the viewer's balance,
 * sends gifts and follows the host, reporting to LookLiveContract.View. It extends
 * StatusPresenter, and the requests that use RxBasicsObserver switch the view between
 * showViewContent and showViewError. userMoney is the one shared field. getGift and getMyCurrency
 * both rebuild it from the currency response with PriceUtils.addString, and the view receives it
 * either with the gift list or on its own. getGift is the only place where requests are ordered:
 * the balance is fetched first and the gift list second.
 */
package com.zenroza.biosphere.presenter;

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
import com.zenroza.biosphere.bean.CurrencyBean;
import com.zenroza.biosphere.bean.GiftBean;
import com.zenroza.biosphere.bean.LookLiveBean;
import com.zenroza.biosphere.contract.LookLiveContract;
import com.zenroza.biosphere.utils.PriceUtils;
import com.zenroza.commoncore.utils.LogUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class LookLivePresenter extends StatusPresenter<LookLiveContract.View> implements LookLiveContract.Presenter {
    /**
     * Balance built from the two currency fields. It stays empty until getGift or getMyCurrency
     * succeeds.
     */
    private String userMoney = "";
    private Api apiService;

    public LookLivePresenter(BasicsActivity activity) {
        super(activity);
        apiService = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void getOpenLiveDetails(String roomId) {
        apiService.getLiveDetails(roomId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<LookLiveBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<LookLiveBean> lookLiveBeanBasicsResponse) {
                        view.getOpenLiveDetailsSuccess(lookLiveBeanBasicsResponse.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Runs the base error handling first, then toasts the message and tells
                        // the view that loading the details failed.
                        super.error(code, msg);
                        view.showToast(msg);
                        view.getOpenLiveDetailsFailed();
                    }
                });
    }

    @Override
    public void getGift(String aid) {
        // Two requests run in sequence: the gift list is requested only after the currency call
        // succeeds. A failure in either one reaches the same error handler, which shows the error
        // view.
        apiService.getCurrency("", "", "", "", "1")
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(new Function<BasicsResponse<CurrencyBean>, ObservableSource<BasicsResponse<List<GiftBean>>>>() {
                    @Override
                    public ObservableSource<BasicsResponse<List<GiftBean>>> apply(@NonNull BasicsResponse<CurrencyBean> currencyBeanBasicsResponse) {
                        // userMoney is set inside the chain, so it is already filled when success
                        // passes it to the view along with the gifts and the caller's aid.
                        userMoney = PriceUtils.addString(currencyBeanBasicsResponse.getData().getUser_money_no(), currencyBeanBasicsResponse.getData().getUser_money());
                        return apiService.getGiftList().flatMap(new RxBasicsFunc1<>());
                    }
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<List<GiftBean>>>() {
                    @Override
                    protected void success(BasicsResponse<List<GiftBean>> data) {
                        view.showViewContent();
                        view.getGiftSuccess(data.getData(), userMoney, aid);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                    }
                });
    }

    @Override
    public void sendGift(String roomId, String giftId, int position) {
        // Sends the gift id as a string and reports back by list position. The GiftBean overload
        // below calls the same endpoint and reports back with the bean instead.
        apiService.liveSendGift(roomId, giftId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.sendGiftSuccess(position);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Shows the error view and also toasts the server message, whereas the
                        // fetch methods only switch the view.
                        view.showViewError();
                        ToastUtils.toast(msg);
                    }
                });
    }

    @Override
    public void sendGift(String id, GiftBean giftBean) {
        // String.valueOf converts the bean's id for the request, so 15 becomes "15".
        apiService.liveSendGift(id, String.valueOf(giftBean.getId()))
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> data) {

                        view.sendGiftSuccess(giftBean);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                        ToastUtils.toast(msg);
                    }
                });
    }

    @Override
    public void onFollow(String id) {
        apiService.onFollow(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void getMyCurrency() {
        // Sends the same currency request, with the same fixed arguments, as the first step of
        // getGift, but loads no gifts.
        apiService.getCurrency("", "", "", "", "1")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<CurrencyBean>>() {
                    @Override
                    protected void success(BasicsResponse<CurrencyBean> data) {
                        // Overwrites userMoney, so the field holds whichever of this result or a
                        // getGift result arrived last.
                        userMoney = PriceUtils.addString(data.getData().getUser_money_no(), data.getData().getUser_money());
                        view.showViewContent();
                        view.getMyCurrencySuccess(userMoney);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                    }
                });
    }

    @Override
    public void getData() {
        // Loads only the gifts. The view gets the one-argument getGiftSuccess with no balance or
        // aid, and userMoney is left as it was.
        apiService.getGiftList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<List<GiftBean>>>() {
                    @Override
                    protected void success(BasicsResponse<List<GiftBean>> data) {
                        LogUtils.e("获取成功", "   data  ");
                        view.showViewContent();
                        view.getGiftSuccess(data.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                    }
                });
    }
}
