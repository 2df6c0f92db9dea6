/*
 * Backs the settings screen with two independent server calls: fetching update information for the
 * installed version and logging out. Both use the usual chain of RxBasicsFunc1,
 * RxSchedulersHelper.toMain() and lifecycle binding. Only successful results are passed on to the
 * SettingContract view.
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
import com.zenroza.biosphere.bean.download.UpdateInfoBean;
import com.zenroza.biosphere.contract.mine.SettingContract;
import com.zenroza.commoncore.utils.AppUtils;

/**
 * 设置相关
 *
 */
public class SettingPresenter extends BasicsMVPPresenter<SettingContract.Veiw> implements SettingContract.Presenter {

    private final Api api;

    public SettingPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getAppMessages() {
        // The version name from AppUtils.getVerName is sent as a string along with the constant 1.
        // The UpdateInfoBean goes to the view unchanged, so any version comparison happens outside
        // this presenter.
        api.getUpdateInfo(1,String.valueOf(AppUtils.getVerName(context)))
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<UpdateInfoBean>>(context,false) {

                    @Override
                    protected void success(BasicsResponse<UpdateInfoBean> response) {
                        view.getAppMessagesSuccess(response.getData());
                    }

                });
    }

    @Override
    public void logout() {
        api.quitLogin()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {

                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        // The view is only told that the server accepted the logout; no local
                        // state is cleared here.
                        view.logoutSuccess();
                    }
                });
    }
}
