/*
 * Fetches app message data when the main screen asks for it and passes the payload to
 * MainContract.MainView. The request follows the common chain of Api call, RxBasicsFunc1,
 * lifecycle binding and RxSchedulersHelper.toMain().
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
import com.zenroza.biosphere.contract.MainContract;

public class MainPresenter extends BasicsMVPPresenter<MainContract.MainView> implements MainContract.MainPresenter {
    private final Api apiService;


    public MainPresenter(BasicsActivity activity) {
        super(activity);
        apiService = RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void getAppMessages() {
        apiService.getAppMessage()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<UpdateAppBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<UpdateAppBean> updateAppBeanBasicsResponse) {
                        view.getAppMessagesSuccess(updateAppBeanBasicsResponse.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);

                    }
                });

    }
}
