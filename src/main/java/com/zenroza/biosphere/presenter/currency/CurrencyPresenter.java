/*
 * Loads the currency screen's data. The first load pairs the user's balance with the first page of
 * money records, and later loads fetch filtered pages of records alone. Both paths use the same
 * page size. Both call showViewContent only inside the success callback, before they hand data to
 * the view, so a failed request does not switch the view's state.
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
import com.zenroza.biosphere.bean.currency.MoneyBean;
import com.zenroza.biosphere.bean.currency.UserMoneyCurrencyInfo;
import com.zenroza.biosphere.contract.currency.MyCurrencyContract;

import io.reactivex.Observable;

import java.util.List;

public class CurrencyPresenter extends StatusPresenter<MyCurrencyContract.View> implements MyCurrencyContract.Presenter {

    private final Api apiService;
    // 分页配置
    private final int pageSize = 15;

    public CurrencyPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // zip waits for one item from each source before combining, so the view receives balance
        // and records together in one UserMoneyCurrencyInfo, never one without the other.
        Observable<UserMoneyCurrencyInfo> observable = Observable.zip(
                apiService.getMyMoney().flatMap(new RxBasicsFunc1<>()),//获取用户余额信息
                apiService.getMoneyList(1,pageSize,null,null,null).flatMap(new RxBasicsFunc1<>()),//获取消费记录数据
                (response, moneyListResponse) -> {
                    //判断请求数据成果情况
                    if (response.getCode() == 200 && moneyListResponse.getCode() == 200) {
                        // Both codes must equal 200. If either one differs, the else branch yields
                        // an object holding null for both parts instead of passing the successful
                        // half through.
                        return new UserMoneyCurrencyInfo(response.getData(), moneyListResponse.getData());
                    }else {
                        return new UserMoneyCurrencyInfo(null, null);
                    }
                }
        );
        // Each source passes through RxBasicsFunc1 before zip, so a failed response ends the
        // stream with an error, as in the other calls.
        observable
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<UserMoneyCurrencyInfo>(context, false) {
                    @Override
                    protected void success(UserMoneyCurrencyInfo userMoneyCurrencyInfo) {
                        view.showViewContent();
                        view.getUserMoneyCurrencySuccess(userMoneyCurrencyInfo);
                    }
                });
    }

    @Override
    public void getCurrency(Integer type,Long startTime,Long endTime,Integer page) {
        // page comes from the caller while pageSize stays at 15. type, startTime and endTime are
        // passed as given, and null for all three is what getData sends for its first page.
        apiService.getMoneyList(page, pageSize,type, startTime, endTime)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<MoneyBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<MoneyBean>> value) {
                        view.showViewContent();
                        view.getCurrencySuccess(value.getData());
                    }
                });

    }
}
