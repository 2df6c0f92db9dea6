/*
 * Reads and updates the current user's account bindings. getUserBindInfo forwards the server's
 * bind info to the view. bindAccount sends a type and a code and, on success, shows the server's
 * message before reporting success. Both requests are unwrapped by RxBasicsFunc1 and bound to the
 * activity's lifecycle.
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
import com.zenroza.biosphere.contract.currency.BindUserAccountContract;
import com.zenroza.biosphere.entity.BindInfoBean;

public class BindUserAccountPresenter extends BasicsMVPPresenter<BindUserAccountContract.View> implements BindUserAccountContract.Presenter {
    private final Api api;
    public BindUserAccountPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getUserBindInfo() {
        api.getUserBindInfo()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose((getLifecycleProvider().bindToLifecycle()))
                .subscribe(new RxDialogObserver<BasicsResponse<BindInfoBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<BindInfoBean> value) {
                        view.getBindInfoSuccess(value.getData());
                    }
                });
    }

    @Override
    public void bindAccount(Integer type, String code) {
        // The third argument of the API call is always null here, so only type and code come from
        // the caller.
        api.bindAccount(type,code,null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose((getLifecycleProvider().bindToLifecycle()))
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // The toast text comes from the server's response, not from the app, and
                        // it is shown before the view is told of success.
                        view.showToast(value.getMsg());
                        view.bindInfoSuccess();
                    }
                });
    }
}
