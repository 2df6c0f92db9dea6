/*
 * Handles a payment screen: it loads the currency and the list of payment options, places an
 * order, and fetches the Alipay and WeChat payment data for an order. getData chains two requests
 * so the pay list is requested only after the currency arrives, and each result reaches the view
 * through its own callback. Order placement re-parses its untyped response data into an OrderBean.
 * The WeChat call turns its data into a JSON string before handing it to the view, while the
 * Alipay data is passed on as a String.
 */
package com.zenroza.biosphere.presenter;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.CurrencyBean;
import com.zenroza.biosphere.bean.OrderBean;
import com.zenroza.biosphere.bean.PayBean;
import com.zenroza.biosphere.contract.PayListContract;
import com.zenroza.commoncore.utils.JSONUtils;
import com.zenroza.commoncore.utils.LogUtils;

import java.util.List;

public class PayListPresenter extends StatusPresenter<PayListContract.View> implements PayListContract.Presenter {

    private final Api api = RetrofitFactory.getInstance().create(Api.class);

    public PayListPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getData() {
        // Load the currency first, then the pay list
        api.getCurrency("", "", "", "", "")
                .flatMap(new RxBasicsFunc1())
                .flatMap(response -> {
                    LogUtils.e("刷新数据","   data   ");
                    // Posted to the main looper because this step runs upstream of toMain, so its
                    // thread is not known to be the main one.
                    new Handler(Looper.getMainLooper()).post(() -> view.getCurrencySuccess(response.getData()));
                    // The pay-list response is not passed through RxBasicsFunc1, so the raw
                    // BasicsResponse reaches success.
                    return api.getPayLists();
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<List<PayBean>>>() {
                    @Override
                    protected void success(BasicsResponse<List<PayBean>> response) {
                        view.showViewContent();
                        view.getPayListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String mas) {
                        // One error branch covers both chained requests, and it only shows the
                        // error state.
                        LogUtils.e("错误","  error mas   " + mas +  "    code  " + code);
                        view.showViewError();
                    }
                });
    }

    @Override
    public void toOrder(String id, String amount, String payType, String remark , String code) {
        api.toOrder(id, amount, payType, remark ,code , "android_price")
                .flatMap(new RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        // Only a code of 1 builds the order; any other code arriving in success
                        // produces no callback.
                        if (response.getCode() == 1){
                            // The data is typed Object, so it is serialized back to JSON with Gson
                            // and re-parsed by JSONUtils into an OrderBean.
                            OrderBean orderBean = JSONUtils.jsonString2Bean(new Gson().toJson(response.getData()), OrderBean.class);
                            view.toOrdeSuccess(orderBean);
                        }
                    }

                    @Override
                    protected void error(int code, String mas) {
                        super.error(code, mas);
                        view.showToast(mas);
                    }
                });
    }

    @Override
    public void getAlipayOrder(String orderId) {
        api.getAlipayOrder(orderId)
                .flatMap(new RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<String>>() {
                    @Override
                    protected void success(BasicsResponse<String> response) {
                        view.getAlipayOrderSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String mas) {
                        super.error(code, mas);
                        view.showToast(mas);
                    }
                });
    }

    @Override
    public void getWeChatOrder(String orderId) {
        api.getWeChatOrder(orderId)
                .flatMap(new RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        Log.e("zhefu_response",new Gson().toJson(response.getData()));
                        // The view receives the WeChat data as a JSON string rather than as an
                        // object.
                        view.getWeChatOrderSuccess(new Gson().toJson(response.getData()));
                    }

                    @Override
                    protected void error(int code, String mas) {
                        super.error(code, mas);
                        view.showToast(mas);
                    }
                });
    }

    @Override
    public void getCurrency() {
        // Standalone currency load. Unlike getData, it passes "20" in the fourth slot, and it has
        // no error override, so failures get RxBasicsObserver's default handling.
        api.getCurrency("", "", "", "20", "")
                .flatMap(new RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<CurrencyBean>>() {
                    @Override
                    protected void success(BasicsResponse<CurrencyBean> response) {
                        view.getCurrencySuccess(response.getData());
                    }
                });
    }
}
