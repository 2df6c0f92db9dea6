/*
 * Presenter for the first step of changing the phone number. It requests an SMS code and submits
 * the change step, and it reports only success to the base view. Both requests follow the shared
 * chain: RxBasicsFunc1, lifecycle binding, RxSchedulersHelper.toMain(), and a dialog observer.
 * Errors are left to the observer's default handling.
 */
package com.zenroza.biosphere.presenter;

import androidx.annotation.NonNull;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.ChangePhoneApi;
import com.zenroza.biosphere.contract.ChangePhoneStepOneContract;

public class ChangePhoneStepOnePresenter extends BasicsMVPPresenter<ChangePhoneStepOneContract.View> implements ChangePhoneStepOneContract.Presenter {
    private final ChangePhoneApi apiService;

    public ChangePhoneStepOnePresenter(BasicsActivity context) {
        super(context);
        apiService= RetrofitFactory.getInstance().create(ChangePhoneApi.class);
    }



    @Override
    public void changePhone(String token,String mobile,String verificationCode,String step) {
        // This sends the same request, with the same fixed trailing "5", as
        // ChangePhonePresenter.changePhone. Here the result goes to the view inherited from the
        // base presenter.
        apiService.changePhone(token,mobile,verificationCode,step,"5")
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.changePhoneSuccess();
                    }

                });
    }

    @Override
    public void getVerificationCode(String smsChannel, String countryCode, String phone) {
        // countryCode is accepted but not sent, and the two middle arguments are fixed values. The
        // onError override below only calls the parent.
        apiService.getVerificationCode(smsChannel,"5","1",phone)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.getCodeSuccess();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
