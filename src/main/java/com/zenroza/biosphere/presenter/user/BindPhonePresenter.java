/*
 * Presenter behind a phone-binding screen: getCode asks the server to send a code to a mobile
 * number, and bindAccount then submits that code together with the number and a mobile token. Each
 * request runs through the same Rx chain, which is tied to the host's lifecycle, and only
 * successful results reach the view.
 */
package com.zenroza.biosphere.presenter.user;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.user.BindInfoBean;
import com.zenroza.biosphere.contract.user.BindPhoneContract;

public class BindPhonePresenter extends BasicsMVPPresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {

    private final Api api;
    //是否直接登录了
    private boolean isJust = false;

    public BindPhonePresenter(BasicsActivity context) {
        super(context);
        // One Api proxy is built per presenter from the context's Retrofit instance and is reused
        // by both requests.
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getCode(String mobile) {
        api.sendCode(mobile)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.getCodeSuccess();
                    }

                });
    }

    @Override
    public void bindAccount(String code, String mobile, String mobileToken) {
        // The code from getCode, the number and the token are sent in that order, and the server's
        // bind info comes back as a BindInfoBean.
        api.bindThirdAccount(code, mobile, mobileToken)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<BindInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<BindInfoBean> value) {
                        // The returned number is saved through UserUtil before the view callback
                        // runs.
                        UserUtil.setMobile(context,value.getData().mobile);
                        // isJust is compared with 1: a value of 1 yields true, while 0 or any
                        // other number yields false.
                        view.bindAccountSuccess(value.getData().isJust==1);
                    }

                });
    }
}
