/*
 * Presenter that reads and updates the user's privacy settings. Both calls pass the same ten
 * fields in the same order, and both feed RxBasicsFunc1, lifecycle binding and
 * RxSchedulersHelper.toMain(). A failure in either call reports to the view through
 * getPrivacyFail.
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
import com.zenroza.biosphere.bean.ChangePrivacyBean;
import com.zenroza.biosphere.contract.ChangePrivacyContract;

public class ChangePrivacyPresenter extends BasicsMVPPresenter<ChangePrivacyContract.View> implements ChangePrivacyContract.Presenter {
    Api mineApi;
    public ChangePrivacyPresenter(BasicsActivity context) {
        super(context);
        mineApi= RetrofitFactory.getInstance().create(Api.class);
    }

    @Override
    public void getPrivacy(String userId, String data, String fansNotify, String privateMessage, String whoAddMe
                            , String getMeAddAgreement, String isPublishCourse, String seeFamilyInAppTogether, String notUnder18, String profileVisibleMe) {
        // The read call takes the full set of privacy fields, like the update call. The returned
        // ChangePrivacyBean is passed straight to the view.
        mineApi.getPrivacy(userId,data,fansNotify,privateMessage,whoAddMe,getMeAddAgreement,isPublishCourse,seeFamilyInAppTogether,notUnder18,profileVisibleMe)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<ChangePrivacyBean>>(context,true) {
                    @Override
                    protected void success(final BasicsResponse<ChangePrivacyBean> value) {
                        view.getPrivacySuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        view.getPrivacyFail();
                    }
                });
    }

    @Override
    public void changePrivacy(String userId, String data, String fansNotify, String privateMessage, String whoAddMe
            , String getMeAddAgreement, String isPublishCourse, String seeFamilyInAppTogether, String notUnder18, String profileVisibleMe) {
        // The arguments are forwarded in the declared order, so swapping two parameters silently
        // changes the wrong setting. This observer is built with false, while getPrivacy's
        // observer uses true.
        mineApi.changePrivacy(userId,data,fansNotify,privateMessage,whoAddMe,getMeAddAgreement,isPublishCourse,seeFamilyInAppTogether,notUnder18,profileVisibleMe)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.changePrivacySuccess();
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // A failed update reports through the same getPrivacyFail callback as a
                        // failed read, so the view cannot tell which request failed.
                        view.getPrivacyFail();
                    }
                });
    }



}
