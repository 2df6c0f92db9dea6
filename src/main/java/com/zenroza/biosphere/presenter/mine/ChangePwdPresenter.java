/*
 * Handles password setup: it checks whether a password already exists, sets a first password,
 * changes an existing one, and sends and checks a phone verification code. Each method makes one
 * request through RxBasicsFunc1, a lifecycle binding and RxSchedulersHelper.toMain, and its
 * RxDialogObserver reports success to the view. Setting and changing a password call the same
 * savePassword endpoint and differ only in their arguments. The presenter keeps no state between
 * calls besides the API client and a second reference to the view.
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
import com.zenroza.biosphere.contract.mine.ChangePwdContract;

/**
 * 修改密码
 */
public class ChangePwdPresenter extends BasicsMVPPresenter<ChangePwdContract.View> implements ChangePwdContract.ChangePwdPresenter {
    /**
     * A view reference passed in separately from the one held by the base presenter. Only
     * changePwd reports through it; every other method uses the inherited view.
     */
    private final ChangePwdContract.View changeView;
    private final Api apiService;

    public ChangePwdPresenter(BasicsActivity activity, ChangePwdContract.View view) {
        super(activity);
        this.changeView = view;
        this.apiService = RetrofitFactory.getInstance(activity).create(Api.class);
    }

    @Override
    public void initData() {
        // The Integer from the response goes to the view unchanged; the view decides what each
        // value means.
        apiService.isSetPassword().flatMap(new RxBasicsFunc1<BasicsResponse<Integer>>())
                .compose(getLifecycleProvider().<BasicsResponse<Integer>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Integer>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Integer>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Integer> response) {
                        view.getDataSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });
    }

    @Override
    public void setPassword(String onePwd, String twoPwd) {
        // Sends savePassword with 1, the value of twoPwd and null. onePwd is not part of this
        // request.
        apiService.savePassword(1, twoPwd, null).flatMap(new RxBasicsFunc1<BasicsResponse<Object>>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.setPasswordSuccess();
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });
    }

    @Override
    public void changePwd(String onePwd, String twoPwd) {
        // Sends savePassword with 2, twoPwd, and onePwd in the third position, where setPassword
        // passes null. The phone code steps run separately from this call.
        apiService.savePassword(2, twoPwd, onePwd).flatMap(new RxBasicsFunc1<BasicsResponse<Object>>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                       changeView.changePwdSuccess();
                    }
                });
    }

    @Override
    public void getCode(String phone) {
        // Only sends the phone number. Success just tells the view the request went through; no
        // code value comes back to the presenter.
        apiService.sendCode(phone).flatMap(new RxBasicsFunc1<BasicsResponse<Object>>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.getCodeSuccess();
                    }
                });
    }

    @Override
    public void checkCode(String phone, String code) {
        // Sends the phone and the entered code. On success the view's checkCodeSuccess is the only
        // effect; this presenter stores no result.
        apiService.checkCode(phone,code).flatMap(new RxBasicsFunc1<BasicsResponse<Object>>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.checkCodeSuccess();
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });
    }
}
