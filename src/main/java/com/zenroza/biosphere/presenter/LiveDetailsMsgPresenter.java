/*
 * Backs the live details screen with two actions: a teacher sign-in for a course and following a
 * user. Both requests use the shared RxBasicsFunc1, lifecycle binding and toMain chain with an
 * RxDialogObserver built from the activity. Sign-in reports either success or the failure message
 * to the view, while follow reports only success.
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
import com.zenroza.biosphere.contract.LiveDetailsMsgContract;

/**
 直播详情
 */
public class LiveDetailsMsgPresenter extends BasicsMVPPresenter<LiveDetailsMsgContract.View> implements LiveDetailsMsgContract.Presenter{

    /**
     * A package-private client, created once per presenter from the RetrofitFactory singleton.
     */
    Api mineApi = RetrofitFactory.getInstance().create(Api.class);

    public LiveDetailsMsgPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void teacherSign(String courseId) {
        mineApi.teacherSign(courseId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true){
                    @Override
                    protected void success(BasicsResponse<Object> t) {
                        view.teacherSignSuccess();
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // The error override does not call super.error; the message reaches the
                        // view only through teacherSignFail.
                        view.teacherSignFail(msg);
                    }
                });
    }

    @Override
    public void onFollow(String userId) {
        // There is no error override, so follow failures get only the observer's default handling
        // and no view callback.
        mineApi.onFollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,true){
                    @Override
                    protected void success(BasicsResponse<Object> t) {
                        view.onFollowSuccess();
                    }
                });
    }
}
