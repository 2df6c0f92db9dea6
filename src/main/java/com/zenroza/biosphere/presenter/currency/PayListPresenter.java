/*
 * Drives the top-up screen. It loads the balance and price list, submits a recharge, and requests
 * payment data for an order number from either the Alipay or the WeChat Pay endpoint. getData
 * chains two requests in sequence and holds the balance in the moneyBean field until the second
 * one completes, so the view receives balance and prices in the same callback. The remaining
 * methods are single requests, and each one hands its unwrapped data to one view callback.
 */
package com.zenroza.biosphere.presenter.currency;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.currency.PriceBean;
import com.zenroza.biosphere.bean.currency.UserMoneyBean;
import com.zenroza.biosphere.bean.currency.WxPayBean;
import com.zenroza.biosphere.contract.currency.PayListContract;

import java.util.List;

public class PayListPresenter  extends StatusPresenter<PayListContract.View> implements PayListContract.Presenter{
    private final Api api;
    /**
     * Written inside getData's chain after the balance request and read in that chain's success
     * callback; getUserMoney never touches it. It keeps its last value, so if a later price
     * request fails, the balance from the earlier load stays here.
     */
    private UserMoneyBean moneyBean;

    public PayListPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * 充值
     */
    @Override
    public void recharge(String price, String priceNum, Integer type) {

        // price, priceNum and type are forwarded as given, and the third argument is always 1
        // whatever the caller passes.
        api.recharge(price,priceNum,1,type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.rechargeSuccess(value.getData());
                    }
                });
    }

    /**
     * 获取支付宝支付订单信息
     * @param orderNo 订单号
     */
    @Override
    public void aliPay(String orderNo) {
        api.aliPay(orderNo)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context,false){
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.getAlipayOrderSuccess(value.getData());
                    }
                });

    }

    @Override
    public void wxPay(String orderNo) {
        api.wxPay(orderNo)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WxPayBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<WxPayBean> value) {
                        view.getWxPayOrderSuccess(value.getData());
                    }
                });

    }

    /**
     * 获取用户余额信息
     */
    @Override
    public void getUserMoney() {
        api.getMyMoney()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UserMoneyBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<UserMoneyBean> value) {
                        // Uses the same view callback as getData but does not update moneyBean.
                        view.getUserMoneySuccess(value.getData());
                    }
                });
    }

    /**
     * 获取页面初始化所需数据
     */
    @Override
    public void getData() {
        api.getMyMoney()
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(response -> {
                    // 先保存余额，再请求价格列表
                    moneyBean = response.getData();
                    // The price request is built only once the balance response has passed
                    // RxBasicsFunc1, so the two calls run one after the other and the price list
                    // is not requested if that first step ends the stream with an error.
                    return api.getPriceList();

                })
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<PriceBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<PriceBean>> value) {
                        view.showViewContent();
                        // moneyBean was written earlier in this same chain, so here it holds the
                        // balance fetched by this call.
                        view.getUserMoneySuccess(moneyBean);
                        view.getPayListSuccess(value.getData());
                    }
                });
    }


}
