/*
 * Loads paged currency records for the view and also sends follow and user-profile requests
 * through the same Api. getData() is the plain load: it uses the stored type with empty start
 * time, end time and pay type, and page "1". getCurrency() takes every filter from the caller.
 * Both switch the view to its content state before handing over the CurrencyBean. setType must be
 * called before getData() for anything but the empty default type to be sent.
 */
package com.zenroza.biosphere.presenter;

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
import com.zenroza.biosphere.bean.HomePageBean;
import com.zenroza.biosphere.contract.MyCurrencyContract;

public class CurrencyPresenter extends StatusPresenter<MyCurrencyContract.View> implements MyCurrencyContract.Presenter {
    /**
     * Type filter read only by getData(); it starts empty and changes only through setType.
     */
    private String type = "";
    private final Api mineApi = RetrofitFactory.getInstance().create(Api.class);


    public CurrencyPresenter(BasicsActivity context) {
        super(context);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void getData() {
        // Example: after setType("2"), this sends type "2", empty start time, end time and pay
        // type, and page "1".
        mineApi.getCurrency(type,"","","","1")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<CurrencyBean>>() {
                    @Override
                    protected void success(BasicsResponse<CurrencyBean> currencyBeanBasicsResponse) {
                        // The content state is shown before the records are delivered; error is
                        // not overridden, so a failure reaches neither view call.
                        view.showViewContent();
                        view.getCurrencySuccess(currencyBeanBasicsResponse.getData());
                    }
                });
    }

    @Override
    public void getCurrency(String type, String starttime, String endtime, String paytype, String page) {
        // Unlike getData(), ignores the stored type field and uses the caller's type, so every
        // page request must pass its own filters.
        mineApi.getCurrency(type, starttime, endtime, paytype, page)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<CurrencyBean>>() {
                    @Override
                    protected void success(BasicsResponse<CurrencyBean> currencyBeanBasicsResponse) {
                        view.showViewContent();
                        view.getCurrencySuccess(currencyBeanBasicsResponse.getData());
                    }

                });
    }

    @Override
    public void onFollow(String userId) {
        mineApi.onFollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<Object> objectBasicsResponse) {
                        // Only a completion signal reaches the view; the response body is dropped.
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void getUserInfo(String uid) {
        // Fetches the home-page data for uid and forwards it whole, without the content-state
        // switch the list loads make.
        mineApi.getHomePage(uid)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<HomePageBean>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<HomePageBean> homepagebeanBasicsResponse) {
                        view.getUserInfoSuccess(homepagebeanBasicsResponse.getData());
                    }

                });
    }
}
