/*
 * Loads the contact information on each getContactUs call and hands the ContactUsBean to the view,
 * or tells the view the load failed. The request goes through RxBasicsFunc1, is bound to the
 * activity lifecycle and is subscribed with an RxDialogObserver built from the presenter's
 * context.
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
import com.zenroza.biosphere.bean.ContactUsBean;
import com.zenroza.biosphere.contract.ContactUsContract;

/**
 * 描述 ：联系我们
 */
public class ContactUsPresenter extends BasicsMVPPresenter<ContactUsContract.View> implements ContactUsContract.Presenter {
    Api mineApi = RetrofitFactory.getInstance().create(Api.class);

    public ContactUsPresenter(BasicsActivity activity) {
        super(activity);
    }

    @Override
    public void getContactUs() {
        mineApi.onContactUs()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<ContactUsBean>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<ContactUsBean> response) {
                        view.getContactUsSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // This replaces the observer's error handling completely: code and msg are
                        // dropped, and the view only gets getContactUsFail.
                        view.getContactUsFail();
                    }
                });
    }
}
