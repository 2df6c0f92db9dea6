/*
 * Fetches a piece of system information chosen by a type string and gives its content text to the
 * view. The single request runs through RxBasicsFunc1, a lifecycle binding and
 * RxSchedulersHelper.toMain, and is observed by an RxDialogObserver built with false.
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
import com.zenroza.biosphere.bean.mine.SystemInfoBean;
import com.zenroza.biosphere.contract.mine.AboutAppContract;

/**
 * 关于我们
 */
public class AboutAppPresenter extends BasicsMVPPresenter<AboutAppContract.View> implements AboutAppContract.Presenter {

    private final Api apiService;

    public AboutAppPresenter(BasicsActivity activity) {
        super(activity);
        this.apiService = RetrofitFactory.getInstance(activity).create(Api.class);
    }


    @Override
    public void getSystemInfo(String type) {
        // The type string goes to the server unchanged; this presenter neither checks nor limits
        // its value.
        apiService.getSystemInfo(type)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().<BasicsResponse<SystemInfoBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<SystemInfoBean>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<SystemInfoBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<SystemInfoBean> response) {
                        // When the response carries no data, an empty string is passed, so the
                        // view is still called and getContent is never called on null.
                        if (response.getData() == null) {
                            view.getSystemInfoSuccess("");
                        } else {
                            view.getSystemInfoSuccess(response.getData().getContent());
                        }
                    }
                });
    }
}
