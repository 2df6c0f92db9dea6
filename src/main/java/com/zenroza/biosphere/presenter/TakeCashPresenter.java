/*
 * Runs the take-cash screen: getData loads the page's TakeCashBean, and applyTakeCash submits an
 * amount with a pay password. The load uses RxBasicsObserver and switches the view between its
 * content and error states. The submission uses RxDialogObserver with the context and reports
 * failures as a toast. Both pass through RxBasicsFunc1, lifecycle binding and
 * RxSchedulersHelper.toMain, and no state is held between calls.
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
import com.zenroza.biosphere.bean.TakeCashBean;
import com.zenroza.biosphere.contract.TakeCashContract;

public class TakeCashPresenter extends StatusPresenter<TakeCashContract.View> implements TakeCashContract.Presenter {

    private final Api api = RetrofitFactory.getInstance().create(Api.class);

    public TakeCashPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getData() {
        // On success the view is first switched to content and then given the TakeCashBean. On
        // failure it shows the error state instead.
        api.takeCash()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<TakeCashBean>>() {
                    @Override
                    protected void success(BasicsResponse<TakeCashBean> response) {
                        view.showViewContent();
                        view.takeCashSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.showViewError();
                    }
                });
    }

    @Override
    public void applyTakeCash(int amount, String pay_password) {
        // The int amount and the password are forwarded as given, and no range check happens here.
        api.applyTakeCash(amount, pay_password)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.showViewContent();
                        view.applyTakeCashSuccess();
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // A failure leaves the page as it was and only shows the server message.
                        view.showToast(msg);
                    }
                });
    }
}
