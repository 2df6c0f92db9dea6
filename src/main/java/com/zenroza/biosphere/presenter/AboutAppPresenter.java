/*
 * Loads agreement data for the about-app screen and hands it to the view. getAgreement calls
 * Api.getAgreement and passes the result through RxBasicsFunc1. The subscription is bound to the
 * lifecycle so it stops when the screen ends, results are delivered on the main thread, and the
 * data goes to view.getAgreementSuccess.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.AgreementBean;
import com.zenroza.biosphere.contract.AboutAppContract;

public class AboutAppPresenter extends BasicsMVPPresenter<AboutAppContract.View> implements AboutAppContract.Presenter {

    private final Api mineApi;

    public AboutAppPresenter(BasicsActivity context) {
        super(context);
        // Each presenter creates its own Api instance from the shared RetrofitFactory singleton.
        mineApi = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void getAgreement() {
        mineApi.getAgreement()
                .flatMap(new RxBasicsFunc1<AgreementBean>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<AgreementBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<AgreementBean> basicsResponse) {
                        // Only success is overridden, so failures get whatever handling
                        // RxDialogObserver gives by default.
                        AgreementBean dat = basicsResponse.getData();
                        view.getAgreementSuccess(dat);
                    }
                });
    }
}
