/*
 * Backs the settings screen with two requests: fetching app update information and logging out.
 * Both follow the shared chain of RxBasicsFunc1, lifecycle binding and RxSchedulersHelper.toMain
 * before an RxDialogObserver reports to the view. The presenter holds no state beyond its Api
 * instance.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.UpdateAppBean;
import com.zenroza.biosphere.contract.SettingContract;

public class SettingPresenter extends BasicsMVPPresenter<SettingContract.Veiw> implements SettingContract.SettingPresenter {
    private final Api apiService = RetrofitFactory.getInstance().create(Api.class);

    public SettingPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void getAppMessages() {
        // The UpdateAppBean payload is passed to the view unchanged, and nothing is cached here.
        apiService.getAppMessage()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<UpdateAppBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<UpdateAppBean> response) {
                        view.getAppMessagesSuccess(response.getData());
                    }
                });

    }

    @Override
    public void logout() {
        apiService.logout()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.logoutSuccess();
                    }


                    // Only the base error handling runs. logoutSuccess is called only when the
                    // request succeeds, and the view receives no separate failure call.
                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);

                    }

                });
    }
}
