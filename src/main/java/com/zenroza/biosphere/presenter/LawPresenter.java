/*
 * Loads the agreement text for a status-aware screen. getData fetches it through the shared
 * request chain. On success the view switches to its content state before it receives the data. On
 * failure the parent error handling runs first and then the view switches to its error state.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.AgreementBean;
import com.zenroza.biosphere.contract.LawContract;

/**
 协议内容 presenter
 */
public class LawPresenter extends StatusPresenter<LawContract.View> implements LawContract.Presenter{

    /**
     * The client is built once from the RetrofitFactory singleton when the presenter is created.
     */
    private final Api api = RetrofitFactory.getInstance().create(Api.class);

    public LawPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getAgreement() {

    }

    @Override
    public void getData() {
        api.getAgreement()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<AgreementBean>>(){
                    @Override
                    protected void success(BasicsResponse<AgreementBean> t) {
                        // The view switches to its content state first, so the content area is
                        // showing when the agreement arrives.
                        view.showViewContent();
                        view.getAgreementSuccess(t.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        // Runs after the parent error handling, so the view ends in its error
                        // state.
                        view.showViewError();
                    }
                });
    }
}
