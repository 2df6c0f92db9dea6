/*
 * Sends and checks SMS codes and saves a phone number, both when changing a number and when
 * binding one for the first time. getCode and checkCode are separate requests whose order the view
 * controls. savePhone and bindPhone call the same savePhone endpoint; they differ only in the
 * first argument, 2 for a change and 1 for a bind, and in whether the server's message is shown.
 * verifyNewPhone makes no request. Each request is unwrapped by RxBasicsFunc1 and bound to the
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
import com.zenroza.biosphere.contract.mine.ChangePhoneContract;

public class ChangePhonePresenter extends BasicsMVPPresenter<ChangePhoneContract.View> implements ChangePhoneContract.ChangePhonePresenter {
    private final Api api;
    public ChangePhonePresenter(BasicsActivity context, ChangePhoneContract.View view) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getCode(String phone) {
        // This only sends the code and checks nothing; checkCode must follow with the code the
        // user received.
        api.sendCode(phone)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose((getLifecycleProvider().bindToLifecycle()))
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.getCodeSuccess();
                    }
                });
    }

    @Override
    public void checkCode(String phone, String code) {
        // Phone and code go to the server as a pair, and success only tells the view that the pair
        // was accepted.
        api.checkCode(phone,code)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose((getLifecycleProvider().bindToLifecycle()))
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.checkCodeSuccess();
                    }
                });
    }

    /**
     * 更换手机号
     * @param phone
     */
    @Override
    public void savePhone(String phone) {
        // 2 selects the change flow on the shared endpoint; bindPhone passes 1 to the same call.
        api.savePhone(2,phone)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose((getLifecycleProvider().bindToLifecycle()))
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // Unlike bindPhone, the change flow shows the server's message before
                        // reporting success.
                        view.showToast(value.getMsg());
                        view.changePhoneSuccess();
                    }
                });



    }

    /**
     * 绑定手机号
     * @param phone
     */
    @Override
    public void bindPhone(String phone) {
        api.savePhone(1,phone)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose((getLifecycleProvider().bindToLifecycle()))
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // Both flows end in the same changePhoneSuccess callback, so the callback
                        // alone does not tell the view which flow ran.
                        view.changePhoneSuccess();
                    }
                });
    }

    @Override
    public void verifyNewPhone(String phone) {
        // Success is reported at once with no request, so this presenter does not check the new
        // number.
        view.verifyNewPhoneSuccess();
    }
}
