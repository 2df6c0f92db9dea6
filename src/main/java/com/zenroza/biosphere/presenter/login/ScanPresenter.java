/*
 * Sends a QR-code login decision to the server and maps the outcome back to the view by the status
 * the caller passed in. On success, 1 leads to needAuth, 2 to authSuccess, 3 to cancelAuth, and
 * any other value to no view call. Errors branch on the same status, so a cancel ends in
 * cancelAuth whether or not the request succeeds.
 */
package com.zenroza.biosphere.presenter.login;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.login.ScanContract;

public class ScanPresenter extends BasicsMVPPresenter<ScanContract.View> implements ScanContract.ScanPresenter{

    private final Api api;

    public ScanPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void scan(String code, Integer status, Integer userId) {
        // code, status and userId go to the server unchanged; status must be non-null, because
        // both callbacks compare it with int literals and that unboxes it.
        api.loginByScanQrCode(code, status, userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UserInfoBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<UserInfoBean> value) {
                        if (status == 1){
                            view.needAuth();
                        }else if (status == 2){
                            view.authSuccess();
                        }else if (status == 3){
                            view.cancelAuth();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // For a cancel, the observer's default error handling is skipped and the
                        // view gets the same cancelAuth it would get on success.
                        if (status == 3){
                            view.cancelAuth();
                        }else{
                            // Any other status runs the observer's default error handling first,
                            // then tells the view the scan failed.
                            super.error(code, errorMsg);
                            view.onScanFailure();
                        }
                    }
                });
    }
}
