/*
 * Fetches contact details from the server and passes them to the view; on failure it shows the
 * error message and tells the view that loading failed. It makes one request, unwrapped by
 * RxBasicsFunc1 and bound to the activity's lifecycle.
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
import com.zenroza.biosphere.bean.mine.ContactInfoBean;
import com.zenroza.biosphere.contract.mine.ContactUsContract;

public class ContactUsPresenter extends BasicsMVPPresenter<ContactUsContract.View> implements ContactUsContract.Presenter {
    private final Api api;
    public ContactUsPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getContactUs() {
        api.getContact()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<ContactInfoBean>>(context,true) {
                    @Override
                    protected void success(BasicsResponse<ContactInfoBean> value) {
                        // Data is forwarded as returned, so a response without data reaches the
                        // view as null.
                        view.getContactUsSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // The base error handling is not called; this override shows the message
                        // itself and then signals the failure to the view.
                        view.showToast(errorMsg);
                        view.getContactUsFail();
                    }
                });
    }
}
