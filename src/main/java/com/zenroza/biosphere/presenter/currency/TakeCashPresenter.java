/*
 * Loads the user's own info for the cash-out screen and submits withdrawal requests. Both requests
 * use the same chain: the Retrofit call, a flatMap through RxBasicsFunc1, binding to the
 * lifecycle, and RxSchedulersHelper.toMain. The chain ends in an RxDialogObserver that reports to
 * the view. The two calls share nothing but the Api instance, which the constructor builds once.
 */
package com.zenroza.biosphere.presenter.currency;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.currency.TakeCashContract;

@SuppressWarnings("ALL")
public class TakeCashPresenter extends StatusPresenter<TakeCashContract.View> implements TakeCashContract.Presenter {
    private final Api api;

    public TakeCashPresenter(BasicsActivity context) {
        super(context);
        this.api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // On success the content state is shown before the user data is handed over. On error the
        // base observer's handling runs first, and then the view switches to its error state, so a
        // failed load is reported both ways.
        api.getMyInfo()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<UserInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<UserInfoBean> response) {
                        view.showViewContent();
                        view.getUserInfoSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        view.showViewError();
                    }
                });
    }

    @Override
    public void addWithdraw(String amount, Integer type) {
        // Only success is overridden, so a failed withdrawal gets just the base observer's error
        // handling and applyTakeCashSuccess is not called. The amount is sent as the string it was
        // given.
        api.addWithdraw(amount, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.applyTakeCashSuccess();
                    }
                });
    }
}
