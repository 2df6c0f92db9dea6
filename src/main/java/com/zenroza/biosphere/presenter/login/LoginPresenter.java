/*
 * Drives the login screen: each public method makes one Api call, runs the reply through the same
 * chain (flatMap with RxBasicsFunc1, the scheduler helper, then a lifecycle binding) and reports
 * success to the view. Password login also saves the returned user through UserUtil, while the
 * code-based third-party logins only hand the user bean to the view. The presenter keeps no state
 * besides the Api proxy, so its methods can be called any number of times and in any order.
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
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.login.LoginContract;

public class LoginPresenter  extends BasicsMVPPresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * Api proxy built once in the constructor from the RetrofitFactory instance for the activity,
     * and shared by every request below.
     */
    private final Api api;

    public LoginPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void loginSendCode(String mobile) {
        // Requests a login code for the mobile number; on success the server's message is shown as
        // a toast first, then the view is told the code was sent.
        api.sendCode(mobile)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.showToast(value.getMsg());
                        view.sendLoginCodeSuccess();
                    }
                });
    }

    @Override
    public void loginByPassword(String mobile, String password, String mobileToken) {
        // The fixed 4 is passed unchanged, as in both third-party logins; this is the only login
        // here that gives RxDialogObserver true rather than false.
        api.loginByPhone(mobile, password, 4, mobileToken)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UserInfoBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<UserInfoBean> value) {
                        // Assumes the reply carries non-null data; the user is saved before
                        // loginSuccess runs, so code reacting to that callback already finds it
                        // stored, and isJust is forwarded as received.
                        int isJust = value.getData().getIsJust();
                        UserUtil.setUserInfo(context, value.getData());
                        view.loginSuccess(isJust);
                    }
                });
    }

    @Override
    public void loginByDd(String code) {
        api.loginByDd(code, 4)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UserInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<UserInfoBean> value) {
                        // Unlike password login, nothing is saved here; the view receives the user
                        // bean and decides what to do with it.
                        view.loginByThirdPartySuccess(value.getData());
                    }
                });
    }

    @Override
    public void loginByWx(String code) {
        api.loginByWx(code, 4)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UserInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<UserInfoBean> value) {
                        view.loginByThirdPartySuccess(value.getData());
                    }
                });
    }
}
