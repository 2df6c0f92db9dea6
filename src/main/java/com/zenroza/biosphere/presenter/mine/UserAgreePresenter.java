/*
 * Fetches a text document from the server by title and hands its content to the UserAgreeContract
 * view.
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
import com.zenroza.biosphere.contract.mine.UserAgreeContract;

/**
 * 用戶协议相关
 *
 */
public class UserAgreePresenter extends BasicsMVPPresenter<UserAgreeContract.View> implements UserAgreeContract.Presenter {
    private final Api api;

    public UserAgreePresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getSystemInfo(String title) {
        // The title chooses which document is loaded, so one presenter can serve any document the
        // server knows by title.
        api.getSystemInfo(title)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SystemInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<SystemInfoBean> response) {
                        // A null data payload becomes an empty string, so every successful
                        // response ends in a getSystemInfoSuccess call.
                        if (response.getData()!=null){
                            view.getSystemInfoSuccess(response.getData().getContent());
                        }else{
                            view.getSystemInfoSuccess("");
                        }

                    }
                });
    }
}
