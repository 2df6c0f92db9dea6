/*
 * Loads pages of the user's orders, filtered by status, and pays free course orders for the order
 * list screen. It uses the same chain as the detail presenter: Api call, RxBasicsFunc1, toMain,
 * and a lifecycle-bound RxDialogObserver. It extends StatusPresenter, and a successful list load
 * switches the view to its content state before handing over the data.
 */
package com.zenroza.biosphere.presenter.order;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.order.OrderListBean;
import com.zenroza.biosphere.contract.order.OrderContract;

public class OrderPresenter extends StatusPresenter<OrderContract.View> implements OrderContract.Presenter {

    private final Api api;

    public OrderPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {

    }

    @Override
    public void getMyOrderList(int page, int pageSize, int status) {
        // page, pageSize and status go to the server unchanged; none of them is checked here.
        api.getMyOrderList(page, pageSize, status)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<OrderListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<OrderListBean> value) {
                        // The content state is shown before the list is delivered. On failure
                        // neither call runs, so the view keeps whatever state it had.
                        view.showViewContent();
                        view.getOrderListSuccess(value.getData());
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
                        view.showToast("购买成功");
                        // The id is passed back so the list can update the matching order. The
                        // toast text is fixed rather than taken from the response.
                        view.paySuccess(id);
                    }
                });
    }
}
