/*
 * Handles the first step of a phone change: sending a code to the current number and checking the
 * code the user enters. The two requests are independent, so the view must call getCode before
 * checkCode. Each request is unwrapped by RxBasicsFunc1, bound to the activity's lifecycle and
 * reports success to the view without data.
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
import com.zenroza.biosphere.contract.mine.ChangePhoneStepOneContract;

public class ChangePhoneStepOnePresenter extends BasicsMVPPresenter<ChangePhoneStepOneContract.View> implements ChangePhoneStepOneContract.Presenter {
    private final Api api;
    public ChangePhoneStepOnePresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void checkCode(String phone, String code) {
        // The code is checked against the phone passed in this call, not against a stored number.
        api.checkCode(phone,code)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose((getLifecycleProvider().bindToLifecycle()))
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.checkCodeSuccess();
                    }
                });
    }

    @Override
    public void getCode(String currentPhone) {
        // The number is sent unchanged, and no field keeps it, so the view must pass it to both
        // getCode and checkCode.
        api.sendCode(currentPhone)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose((getLifecycleProvider().bindToLifecycle()))
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.getCodeSuccess();
                    }
                });
    }
}
