/*
 * Supports account deletion behind a verification code. getCode asks the server to send a code for
 * a phone number, checkCode submits the phone and code pair, and accountVanish requests the
 * deletion. The presenter keeps no state between these calls and does not enforce their order.
 * accountVanish sends neither phone nor code, so the sequence is left to the view.
 */
package com.zenroza.biosphere.presenter.mine;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.mine.SignOutSureContract;

/**
 * 注销账号验证
 *
 */
public class SignOutSurePresenter extends BasicsMVPPresenter<SignOutSureContract.View> implements SignOutSureContract.Presenter {

    private final Api api;

    public SignOutSurePresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);

    }


    @Override
    public void getCode(String phone) {
        // Only success is forwarded. On failure getCodeSuccess is not called, and handling is left
        // to RxDialogObserver.
        api.sendCode(phone).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.getCodeSuccess();
                    }


                });
    }

    @Override
    public void checkCode(String phone, String code) {
        // The result is only a success signal, and nothing is stored, so a later accountVanish
        // does not depend on this call having run.
        api.checkCode(phone, code).flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.checkCodeSuccess();
                    }

                });
    }

    @Override
    public void accountVanish() {
        // Takes no arguments, so nothing from the earlier code steps travels with this request.
        api.accountVanish().flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.vanishSuccess();
                    }
                });
    }
}
