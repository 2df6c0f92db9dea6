/*
 * Presenter that sends a password change request and tells the view when it succeeds. The request
 * uses RxBasicsFunc1, lifecycle binding, RxSchedulersHelper.toMain(), and a dialog observer.
 * Errors are left to the observer's default handling.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.ChangePwdApi;
import com.zenroza.biosphere.contract.ChangePwdContract;

public class ChangePwdPresenter extends BasicsMVPPresenter<ChangePwdContract.View> implements ChangePwdContract.ChangePwdPresenter {
    /**
     * The view passed into the constructor, which receives changePwdSuccess.
     */
    private final ChangePwdContract.View changeView;
    private final ChangePwdApi apiService;

    public ChangePwdPresenter(BasicsActivity context, ChangePwdContract.View changePhoneView) {
        super(context);
        this.changeView = changePhoneView;
        apiService= RetrofitFactory.getInstance().create(ChangePwdApi.class);
    }



    @Override
    public void changePwd(final String token, final String oldPassWord, String newPassWord, final String password) {
        // All four arguments are forwarded unchanged and in the same order.
        apiService.changePwd(token,oldPassWord,newPassWord,password)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        changeView.changePwdSuccess();
                    }

                });
    }


}
