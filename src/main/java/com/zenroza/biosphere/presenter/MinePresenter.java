/*
 * Loads data for the personal page: the home-page profile, the agreement text and a share link,
 * each reported to MineContract.View. All three requests share one chain of RxBasicsFunc1,
 * lifecycle binding and RxSchedulersHelper.toMain(). getPersonInfo uses RxBasicsObserver, while
 * the other two use RxDialogObserver. Apart from the Api instance, nothing is kept between calls.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.AgreementBean;
import com.zenroza.biosphere.bean.HomePageBean;
import com.zenroza.biosphere.contract.MineContract;

public class MinePresenter extends BasicsMVPPresenter<MineContract.View> implements MineContract.MinePresenter {
    private final Api mineApi;

    public MinePresenter(BasicsActivity activity) {
        super(activity);
        mineApi = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void getPersonInfo() {
        // The argument sent to getHomePage is always an empty string.
        mineApi.getHomePage("")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<HomePageBean>>() {

                    @Override
                    protected void success(BasicsResponse<HomePageBean> homePageBeanBasicsResponse) {
                        view.getPersonInfoSuccess(homePageBeanBasicsResponse.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Calls the base handler first, then reports the failure to the view and
                        // toasts the server message.
                        super.error(code, msg);
                        view.getPersonInfoFail();
                        view.showToast(msg);
                    }
                });
    }

    @Override
    public void getAgreement() {
        mineApi.getAgreement()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<AgreementBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<AgreementBean> data) {
                        AgreementBean bean = data.getData();
                        view.getAgreementSuccess(bean);
                    }
                });
    }

    @Override
    public void getShareUrl() {
        // Creates a fresh Api from RetrofitFactory rather than reusing mineApi; both come from the
        // same factory call.
        RetrofitFactory.getInstance().create(Api.class).getShareUrl()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<String> s) {
                        // The payload is the URL string itself, passed unchanged to the share
                        // pop-up.
                        String url = s.getData();
                        view.showSharePop(url);
                    }
                });
    }


}
