/*
 * Backs the live-viewing screen: it loads a live's details by code, follows by code, and fetches
 * gifts and the user's balance. getGift and getMyCurrency both overwrite the balance kept in
 * userMoney. getGift chains two requests so the gift list is requested only after the balance is
 * stored. getMyCurrency loads the balance alone, and getData loads the gift list alone.
 */
package com.zenroza.biosphere.presenter.live;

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
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.live.LookLiveBean;
import com.zenroza.biosphere.contract.live.LookLiveContract;
import com.zenroza.biosphere.utils.PriceUtils;

import java.util.List;

@SuppressWarnings("ALL")
public class LookLivePresenter extends StatusPresenter<LookLiveContract.View> implements LookLiveContract.Presenter {
    /**
     * Last known balance, the sum of the two balance fields; "" until a balance request succeeds.
     */
    private String userMoney = "";
    private Api apiService;

    public LookLivePresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getOpenLiveDetails(String code) {
        // Success passes the details on. On error the base handling runs first, then the server
        // message is toasted and getOpenLiveDetailsFailed is called.
        apiService.getLiveDetails(code)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<LookLiveBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<LookLiveBean> response) {
                        view.getOpenLiveDetailsSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        view.showToast(msg);
                        view.getOpenLiveDetailsFailed();
                    }
                });
    }

    @Override
    public void onFollow(String code) {
        // Only success is handled, and the dialog observer gets true here, as in the details load.
        apiService.onFollow(code)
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

    /**
     * The balance first, then the gift list, so that the view gets both with the given id.
     */
    @Override
    public void getGift(String aid) {
        // If either request fails, the error reaches the single observer below and the view shows
        // its error state. After a failed balance call the gift list is never requested, because
        // the second flatMap does not run.
        apiService.getCurrency("", "", "", "", "1")
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(currency -> {
                    // Written before the gift list is requested, so success below reads this run's
                    // balance rather than an older one. The balance request uses the same
                    // arguments as getMyCurrency.
                    userMoney = PriceUtils.addString(currency.getData().getUser_money_no(), currency.getData().getUser_money());
                    return apiService.getGiftList().flatMap(new RxBasicsFunc1<>());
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
    public void sendGift(String code, String productId, int type) {
    }


    @Override
    public void sendGift(String code, GiftBean bean) {
    }

    @Override
    public void getMyCurrency() {
        // Also overwrites userMoney, and the view receives that same stored string. A later
        // getGift call replaces it again with its own fetch.
        apiService.getCurrency("", "", "", "", "1")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<CurrencyBean>>() {
                    @Override
                    protected void success(BasicsResponse<CurrencyBean> data) {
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
        // Passes the list through the one-argument getGiftSuccess, without the balance or id that
        // getGift sends.
        apiService.getGiftList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<List<GiftBean>>>() {
                    @Override
                    protected void success(BasicsResponse<List<GiftBean>> data) {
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
