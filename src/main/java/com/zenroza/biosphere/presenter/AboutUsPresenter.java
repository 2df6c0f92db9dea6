/*
 * Drives the about-us screen's status display from the agreement endpoint. getData requests the
 * agreement. On success it switches the view to its content state and then hands over the data. On
 * failure it runs the observer's default error handling and then switches the view to its error
 * state. The request is bound to the lifecycle and its results arrive on the main thread.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.AgreementBean;
import com.zenroza.biosphere.contract.AboutUsContract;

public class AboutUsPresenter extends StatusPresenter<AboutUsContract.View> implements AboutUsContract.Presenter {
    private final Api api;
    public AboutUsPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void getData() {
        api.getAgreement()
                .flatMap(new RxBasicsFunc1<AgreementBean>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<AgreementBean>>(context, true){
                    @Override
                    protected void success(BasicsResponse<AgreementBean> agreementBeanBasicsResponse) {
                        // The content state is shown before the data is delivered, so the view's
                        // handler runs while the content is already visible.
                        view.showViewContent();
                        view.getAboutUsSuccess(agreementBeanBasicsResponse.getData());
                    }

                    @Override
                    protected void error(int errorCode, String errorMessage) {
                        // Calling super.error keeps the observer's default error handling, and it
                        // runs before the view shows its error state.
                        super.error(errorCode, errorMessage);
                        view.showViewError();
                    }
                });
    }

    @Override
    public void getAboutUs() {

    }
}
