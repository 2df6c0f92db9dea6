/*
 * Drives the order screen for a data item. Each method sends one Api request, passes the response
 * through RxBasicsFunc1, binds the stream to the lifecycle from getLifecycleProvider, and hands
 * the response data to a matching view callback. The id field set through setId is read only by
 * getData, which also reveals the content view, so setId should run before getData; getDataInfo
 * takes its id on each call instead. Order creation, the delDataOrder call, balance lookup, team
 * lookup and order details are separate requests that share no state besides that id.
 */
package com.zenroza.biosphere.presenter.docs;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.currency.UserMoneyBean;
import com.zenroza.biosphere.bean.docs.DataOrderInfo;
import com.zenroza.biosphere.bean.order.TeamInfoBean;
import com.zenroza.biosphere.contract.docs.DocsOrderContract;

public class DocsOrderPresenter extends StatusPresenter<DocsOrderContract.View>
        implements DocsOrderContract.Presenter {

    private final Api apiService;
    /**
     * Read only by getData; it stays 0 until setId is called, so an earlier getData requests item
     * 0.
     */
    private int id;

    public void setId(int id) {
        this.id = id;
    }

    public DocsOrderPresenter(BasicsActivity context) {
        super(context);
        // A single Api proxy is created here from RetrofitFactory.getInstance(context) and reused
        // by every request in this presenter.
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void dataOrder(int id, String price, int isDiscount, Double discountPrice, Integer discountId, Integer joinId) {
        // The first argument is always 1; the remaining values are forwarded in call order, and
        // the boxed discount and join values may be null.
        apiService.dataOrder(1,id,price,isDiscount, discountPrice, discountId, joinId).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        // The String data goes straight to createOrderSuccess with no null check.
                        view.createOrderSuccess(value.getData());
                    }
                });
    }

    @Override
    public void delDataOrder(String orderId) {
        apiService.delDataOrder(orderId).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<Integer>>() {
                    @Override
                    protected void success(BasicsResponse<Integer> value) {
                        // A null or zero result takes the first branch; any other number, for
                        // example 42, is passed to onPayGroupSuccess as it came.
                        if(value.getData()== null || value.getData()==0){
                            // 支付成功
                            view.onPayOrderSuccess();
                        } else {
                            // 需要参团
                            view.onPayGroupSuccess(value.getData());
                        }
                    }
                });
    }

    @Override
    public void getMyInfo() {
        apiService.getMyMoney().flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UserMoneyBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<UserMoneyBean> value) {
                        view.getMyInfoSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getGroupOrderInfo(int joinId) {
        apiService.joinTeamInfo(joinId).flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<TeamInfoBean>>(context,false) {

                    @Override
                    protected void success(BasicsResponse<TeamInfoBean> value) {
                        view.getGroupOrderInfoSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // On any failure reported through error, the view gets back the joinId it
                        // asked for, so it can tell which team lookup failed; the code and message
                        // are dropped.
                        view.getOrderInfoError(joinId);
                    }
                });
    }

    @Override
    public void getDataInfo(int id, int anew) {
        // The anew flag is forwarded unchanged; getData below calls the same endpoint with 0 for
        // it.
        apiService.getDataOrderInfo(id, anew).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<DataOrderInfo>>() {
                    @Override
                    protected void success(BasicsResponse<DataOrderInfo> value) {
                        view.getDataInfoSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getData() {
        apiService.getDataOrderInfo(id, 0).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<DataOrderInfo>>() {
                    @Override
                    protected void success(BasicsResponse<DataOrderInfo> value) {
                        // Content is shown before the data is delivered. There is no error
                        // override here, so nothing in this class switches the view on failure.
                        view.showViewContent();
                        view.getDataInfoSuccess(value.getData());
                    }
                });
    }
}
