/*
 * Presenter for the phone-number change flow. It requests SMS verification codes, verifies a new
 * number, and submits the change step. Each call uses the shared chain: RxBasicsFunc1, lifecycle
 * binding, RxSchedulersHelper.toMain(), and a dialog observer. Results go to the view handed to
 * the constructor.
 */
package com.zenroza.biosphere.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.ChangePhoneApi;
import com.zenroza.biosphere.contract.ChangePhoneContract;

public class ChangePhonePresenter extends BasicsMVPPresenter<ChangePhoneContract.View> implements ChangePhoneContract.ChangePhonePresenter {
    /**
     * Every callback in this class goes to this view supplied by the caller, not to the view
     * inherited from the base presenter.
     */
    private final ChangePhoneContract.View changeView;
    private final ChangePhoneApi apiService;

    public ChangePhonePresenter(BasicsActivity context, ChangePhoneContract.View changePhoneView) {
        super(context);
        this.changeView = changePhoneView;
        apiService= RetrofitFactory.getInstance().create(ChangePhoneApi.class);
    }

    @Override
    public void changePhone(String token,String mobile,String verificationCode,String step) {
        // The step argument is passed through unchanged, and a fixed "5" is appended as the last
        // argument.
        apiService.changePhone(token,mobile,verificationCode,step,"5")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        changeView.changePhoneSuccess();
                    }

                });
    }

    @Override
    public void getVerificationCode(String smsChannel, String countryCode, String phone) {
        // countryCode is not sent. The request is built from smsChannel, two fixed values and the
        // phone number.
        apiService.getVerificationCode(smsChannel,"5","1",phone)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        Log.e("szy-success","value="+value);
                        changeView.getCodeSuccess();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The base observer's error handling runs first, and the throwable is then
                        // also written to the log.
                        super.onError(e);
                        Log.e("szy-success","value="+e);
                    }
                });
    }
    @Override
    public void verifyNewPhone(String phone,String verificationCode) {
        apiService.verifyNewPhone(phone,verificationCode)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // A response with code 1 counts as success. Any other code sends the
                        // server's message to verifyNewPhoneError instead of the success callback.
                        if(value.getCode()!=1){
                            //失败
                            changeView.verifyNewPhoneError(value.getMsg());
                        }else{
                            changeView.verifyNewPhoneSuccess();
                        }

                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });
    }
}
