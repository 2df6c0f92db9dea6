/*
 * Loads the user's privacy settings and changes them one at a time. getPrivacyList passes the
 * server's list to the view. changePrivacy sends a setting type and a status and, on success,
 * passes those same two values back, so the view can update that one entry without reloading the
 * list. Both requests are unwrapped by RxBasicsFunc1 and bound to the activity's lifecycle.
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
import com.zenroza.biosphere.bean.mine.UserPrivacyListBean;
import com.zenroza.biosphere.contract.mine.ChangePrivacyContract;

public class ChangePrivacyPresenter extends BasicsMVPPresenter<ChangePrivacyContract.View> implements ChangePrivacyContract.Presenter {
    private final Api api;
    public ChangePrivacyPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getPrivacyList() {
        api.getPrivacyList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose((getLifecycleProvider().bindToLifecycle()))
                .subscribe(new RxDialogObserver<BasicsResponse<UserPrivacyListBean>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<UserPrivacyListBean> value) {
                        view.getPrivacySuccess(value.getData());
                    }
                });
    }

    @Override
    public void changePrivacy(String type, Integer status) {
        // The type string and status number go to the server unchanged; the presenter does not
        // check them.
        api.setPrivacy(type,status)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose((getLifecycleProvider().bindToLifecycle()))
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // The callback receives the arguments of this call, not values from the
                        // response, and the response data is ignored.
                        view.changePrivacySuccess(type,status);
                    }
                });
    }
}
