/*
 * Runs the main screen's background requests: update info, push registration id and banned info.
 * Each uses the same Rx chain and lifecycle binding. The update and registration requests override
 * error with an empty body, so their failures never reach the view, while the banned-info request
 * keeps the observer's default error handling.
 */
package com.zenroza.biosphere.presenter.main;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.download.UpdateInfoBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.main.MainContract;
import com.zenroza.commoncore.utils.AppUtils;

public class MainPresenter extends BasicsMVPPresenter<MainContract.View> implements  MainContract.MainPresenter{

        /**
         * Api proxy made once from the RetrofitFactory instance and reused by all three requests.
         */
        private final Api api;

        public MainPresenter(BasicsActivity context) {
            super(context);
            api = RetrofitFactory.getInstance(context).create(Api.class);
        }

    @Override
    public void getAppMessages() {
        // Sends the fixed value 1 together with the installed app's version name read through
        // AppUtils.
        api.getUpdateInfo(1, AppUtils.getVerName(context))
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UpdateInfoBean>>(context,false) {

                    @Override
                    protected void success(BasicsResponse<UpdateInfoBean> value) {
                        view.getAppMessagesSuccess(value.getData());
                    }

                    // Empty override: a failed update check shows nothing and never calls the
                    // view.
                    @Override
                    protected void error(int code, String errorMsg) {
                    }
                });
    }

    @Override
    public void addUserRegId(String userRegId) {
        // Sends the given id to the server; on success the view is only notified, and the id is
        // not kept here.
        api.addUserRegistration(userRegId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onAddUserRegIdSuccess();
                    }
                    // A failure is ignored in the same way as a failed update check.
                    @Override
                    protected void error(int code, String errorMsg) {
                    }
                });
    }

    @Override
    public void gatBannedInfo(int type) {
        // The first argument is fixed at 2; the caller's type goes second and is also echoed to
        // getBannedInfoSuccess, so the view can match each reply to its request when several types
        // are requested.
        api.getBannedInfo(2, type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context,false) {

                    @Override
                    protected void success(BasicsResponse<BannedInfo> value) {
                        view.getBannedInfoSuccess(type, value.getData());
                    }
                });
    }
}
