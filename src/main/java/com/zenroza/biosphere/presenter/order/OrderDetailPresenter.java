/*
 * Drives the order detail screen. Each method sends one Api call for an order id and passes the
 * response through RxBasicsFunc1, toMain and the lifecycle binding. It then reports success to the
 * contract view from an RxDialogObserver. The Api proxy is built once in the constructor from the
 * shared RetrofitFactory, and all four calls reuse it. Only getOrderInfo adds its own failure
 * callback; the other three leave errors to the observer's base handling.
 */
package com.zenroza.biosphere.presenter.order;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.order.OrderDetailBean;
import com.zenroza.biosphere.contract.order.OrderDetailContract;

public class OrderDetailPresenter extends BasicsMVPPresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    private final Api api;

    public OrderDetailPresenter(BasicsActivity context) {
        super(context);
        // The constructor must run before any request method, since each of them dereferences api.
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getOrderInfo(String orderId) {
        // bindToLifecycle ends the stream at the matching lifecycle event, so the view callbacks
        // below do not run after the screen is torn down.
        api.getOrderInfo(orderId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<OrderDetailBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<OrderDetailBean> value) {
                        view.getOrderInfoSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // super.error runs first so the base observer's own error handling still
                        // happens before the view is told the load failed.
                        super.error(code, errorMsg);
                        view.getOrderInfoFail();
                    }
                });
    }

    @Override
    public void cancelOrder(String orderId) {
        api.cancelOrder(orderId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.showToast(value.getMsg());
                        // The server's message is toasted first. The captured orderId is then
                        // handed back so the view can update that particular order.
                        view.cancelOrderSuccess(orderId);
                    }
                });
    }

    @Override
    public void payFreeCourseOrder(String id) {
        api.payFreeCourseOrder(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // The view gets no response data here, only the signal that payment went
                        // through.
                        view.paySuccess();
                    }
                });
    }

    @Override
    public void delOrder(String id) {
        api.delOrder(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // The id is echoed back so the view knows which order was removed.
                        // Failures get only the base observer's handling.
                        view.deleteOrderSuccess(id);
                    }
                });
    }
}
