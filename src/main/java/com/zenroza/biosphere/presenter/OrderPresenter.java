/*
 * Loads the user's order list and follows a user. getData fetches page 1 with 20 orders for the
 * status and title held in fields, which setStatus and setTitle must fill beforehand. getOrderList
 * takes status, page, page size and title from its caller. Both loaders switch the view to content
 * on success, and on error they call failed after the observer's own error handling.
 */
package com.zenroza.biosphere.presenter;

import android.util.Log;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.OrderListBean;
import com.zenroza.biosphere.contract.OrderContract;
import com.zenroza.commoncore.utils.LogUtils;

import java.util.List;

public class OrderPresenter extends StatusPresenter<OrderContract.View> implements OrderContract.OrderPresenter {

    Api mineApi = RetrofitFactory.getInstance().create(Api.class);
    /**
     * Status filter used by getData; it stays empty until setStatus is called.
     */
    private String status = "";
    /**
     * Title filter used by getData; it stays empty until setTitle is called.
     */
    private String title = "";


    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public OrderPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getData() {
        Log.i("hanxiao","getData");
        // The argument order matches getOrderList, so this requests page "1" with page size "20".
        mineApi.getOrderList(status, "1", "20", title)
                .flatMap(new RxBasicsFunc1<>())
                .map(response -> {
                    OrderListBean data = response.getData();
                    List<OrderListBean.DataBean> dataList = data.getData();
                    if (dataList != null) {
                        for (OrderListBean.DataBean orderBean : dataList) {
                        }
                    }
                    data.setData(dataList);
                    response.setData(data);
                    return response;
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<OrderListBean>>() {
                    @Override
                    protected void success(BasicsResponse<OrderListBean> response) {
                        view.showViewContent();
                        view.getOrderListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String mas) {
                        // super.error runs the observer's default handling before the view's
                        // failed callback.
                        super.error(code, mas);
                        view.failed();
                    }
                });
    }

    @Override
    public void onFollow(String targetId) {
        LogUtils.e("关注的userId ", " userId  " + targetId);
        // Success only signals onFollowSuccess. There is no error override, so failures fall to
        // RxDialogObserver's default handling.
        mineApi.onFollow(targetId)
                .flatMap(new RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void getOrderList(String status, String page, String pageSize, String title) {
        Log.i("hanxiao","getOrderList");
        // Unlike getData, no map step runs here, so the response passes straight from
        // RxBasicsFunc1 to the observer.
        mineApi.getOrderList(status, page, pageSize, title)
                .flatMap(new RxBasicsFunc1())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<OrderListBean>>() {
                    @Override
                    protected void success(BasicsResponse<OrderListBean> response) {
                        view.showViewContent();
                        view.getOrderListSuccess(response.getData());

                        Log.i("hanxiao","getOrderList  success");
                    }

                    @Override
                    protected void error(int code, String mas) {
                        super.error(code, mas);
                        view.failed();
                    }
                });
    }

}
